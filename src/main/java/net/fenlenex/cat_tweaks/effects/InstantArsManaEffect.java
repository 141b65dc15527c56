/*
 * An instant effect that gives Ars Nouveau mana to server players: a flat 40 per level plus 5% of
 * their maximum mana per level. The instant path and the per-tick path both use the same formula
 * through the two amplifier helpers, and the tooltip hook shows those numbers on potion items. If
 * Ars Nouveau is not installed, no mana is granted and the tooltip says so.
 */
package net.fenlenex.cat_tweaks.effects;

import com.hollingsworth.arsnouveau.api.perk.PerkAttributes;
import com.hollingsworth.arsnouveau.common.capability.ManaCap;
import com.hollingsworth.arsnouveau.setup.registry.CapabilityRegistry;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.InstantenousMobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.alchemy.PotionContents;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.fenlenex.cat_tweaks.CatastropheTweaks;

@EventBusSubscriber(modid = CatastropheTweaks.MODID)
public class InstantArsManaEffect extends InstantenousMobEffect {

    protected InstantArsManaEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    /**
     * Amplifier 0 gives 40, and amplifier 2 gives 120.
     */
    private static int getManaAmount(int amp) {
        return (1 + amp) * 40;
    }

    /**
     * Percent of maximum mana: 5 at amplifier 0, and 15 at amplifier 2.
     */
    private static int getManaPercent(int amp) {
        return (1 + amp) * 5;
    }

    @SubscribeEvent
    public static void addPotionDescription(final ItemTooltipEvent event) {
        PotionContents potion = event.getItemStack().get(DataComponents.POTION_CONTENTS);
        // Items without potion contents get no extra line; each instance of this effect adds its
        // own line.
        if (potion == null) { return; }

        for (MobEffectInstance instance : potion.getAllEffects()) {
            if (instance.getEffect().value() instanceof InstantArsManaEffect effect) {
                event.getToolTip().add(effect.description(instance));
            }
        }
    }

    @Override
    public boolean isInstantenous() {
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amp) {
        // Any remaining duration triggers a tick, so a timed instance grants mana on every tick
        // instead of once.
        return duration >= 1;
    }

    public Component description(MobEffectInstance instance) {
        if (!ModList.get().isLoaded("ars_nouveau")) {
            return Component.literal("Ars Nouveau isn't installed!");
        }
        int amount = getManaAmount(instance.getAmplifier());
        int percent = getManaPercent(instance.getAmplifier());

        // The key is the effect's description id plus ".description", and the language entry
        // receives the flat amount and then the percent.
        return Component.translatable(getDescriptionId() + ".description", amount, percent).withStyle(ChatFormatting.DARK_PURPLE);
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amp) {
        if (!ModList.get().isLoaded("ars_nouveau")) {
            // Returning false, for non-players or without Ars Nouveau, lets the game drop the
            // instance; returning true keeps it for the next tick.
            return false;
        }
        if (entity instanceof ServerPlayer player) {
            ManaCap mana = CapabilityRegistry.getMana(player);

            double manaAmount = player.getAttributeValue(PerkAttributes.MAX_MANA);
            // Dividing by 100D keeps the percent from rounding to 0 in integer division. With 200
            // maximum mana at amplifier 0: 40 + 5 / 100.0 * 200 = 50.
            double amount = getManaAmount(amp) + getManaPercent(amp) / 100D * manaAmount;
            mana.addMana(amount);
            return true;
        }
        return false;
    }

    @Override
    public void applyInstantenousEffect(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity entity, int amp, double health) {
        if (!ModList.get().isLoaded("ars_nouveau")) {
            return;
        }
        if (entity instanceof ServerPlayer player) {
            ManaCap mana = CapabilityRegistry.getMana(player);

            double manaAmount = player.getAttributeValue(PerkAttributes.MAX_MANA);
            // This is the same formula applied once. The health argument is not used, so the
            // amount is never scaled down.
            double amount = getManaAmount(amp) + getManaPercent(amp) / 100D * manaAmount;
            mana.addMana(amount);
        }
    }

}
