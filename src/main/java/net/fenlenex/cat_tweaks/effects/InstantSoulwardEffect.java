/*
 * Restores Malum soul ward to server players instantly: a flat amount plus a percentage of the
 * player's soul ward capacity, both growing with the amplifier. A game-bus tooltip listener adds
 * the same figures to any potion item that carries this effect. Each path checks that Malum is
 * loaded before it touches Malum's attachment or attribute, and non-player targets get nothing.
 */
package net.fenlenex.cat_tweaks.effects;

import com.sammy.malum.common.data.attachment.SoulWardData;
import com.sammy.malum.registry.common.MalumAttachmentTypes;
import com.sammy.malum.registry.common.MalumAttributes;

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

@EventBusSubscriber(modid = "cat_tweaks")
public class InstantSoulwardEffect extends InstantenousMobEffect {

    protected InstantSoulwardEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    /**
     * Flat part of the restore, 2 per level: amplifier 0 gives 2, amplifier 2 gives 6.
     */
    private static int getSoulwardAmount(int amplifier) {
        return (1 + amplifier) * 2;
    }

    /**
     * Percent-of-capacity part, 5 per level: amplifier 0 gives 5, amplifier 2 gives 15.
     */
    private static int getSoulwardPercent(int amplifier) {
        return (1 + amplifier) * 5;
    }

    @SubscribeEvent
    public static void addPotionDescription(ItemTooltipEvent event) {
        PotionContents potion = event.getItemStack().get(DataComponents.POTION_CONTENTS);
        // Stacks without potion contents, such as non-potion items, get no extra line.
        if (potion == null) return;
        for (MobEffectInstance instance : potion.getAllEffects()) {
            // Only instances of this effect class match, and each matching instance adds its own
            // line.
            if (instance.getEffect().value() instanceof InstantSoulwardEffect effect) {
                event.getToolTip().add(effect.description(instance));
            }
        }

    }

    @Override
    public boolean isInstantenous() {
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // The potions built in PotionItem last 1 tick, so this is true on that tick and the effect
        // is applied once.
        return duration >= 1;
    }

    public Component description(MobEffectInstance instance) {
        // Without Malum, a plain unstyled warning is shown in place of the translated figures.
        if (!ModList.get().isLoaded("malum")) {
            return Component.literal("Malum is not installed!");
        }
        int amount = getSoulwardAmount(instance.getAmplifier());
        int percent = getSoulwardPercent(instance.getAmplifier());
        // The translation key is the effect's description id plus ".description", with the amount
        // and percent as its two arguments.
        return Component.translatable(this.getDescriptionId() + ".description", amount, percent).withStyle(ChatFormatting.LIGHT_PURPLE);
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        if (!ModList.get().isLoaded("malum")) {
            return false;
        }
        if (entity instanceof ServerPlayer player) {
            SoulWardData soulWard = player.getData(MalumAttachmentTypes.SOUL_WARD);
            double soulwardAmount = player.getAttributeValue(MalumAttributes.SOUL_WARD_CAPACITY);
            // Dividing by 100.0 rather than 100 keeps the percent fractional; for example,
            // amplifier 1 with capacity 20 gives 4 + 0.10 × 20 = 6.
            double amount = getSoulwardAmount(amplifier) +  getSoulwardPercent(amplifier)/100.0 * soulwardAmount;

            soulWard.recoverSoulWard(player, amount);

            return true;
        }
        // Non-player entities return false and are left unchanged.
        return false;
    }

    @Override
    public void applyInstantenousEffect(Entity source, Entity indirectSource, LivingEntity entity, int amplifier, double effectiveness) {
        if (!ModList.get().isLoaded("malum")) {
            return;
        }
        if (entity instanceof ServerPlayer player) {
            SoulWardData soulWard = player.getData(MalumAttachmentTypes.SOUL_WARD);
            double soulwardAmount = player.getAttributeValue(MalumAttributes.SOUL_WARD_CAPACITY);
            // Uses the same formula as applyEffectTick, so a change to the amount has to be made
            // in both places.
            double amount = getSoulwardAmount(amplifier) +  getSoulwardPercent(amplifier)/100.0 * soulwardAmount;

            soulWard.recoverSoulWard(player, amount);

            return;
        }
    }
}
