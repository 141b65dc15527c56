/*
 * Grace cancels incoming damage while it is active. Players get it on respawn (30 seconds,
 * together with Speed III, Jump Boost III and Saturation) or on login (5 seconds, alone), and each
 * case is gated by its config toggle. When a player holding Grace deals damage, Grace and those
 * three effects are stripped, and if Iron's Spellbooks is loaded an instant mana effect is
 * applied.
 */
package net.fenlenex.cat_tweaks.effects;

import io.redspace.ironsspellbooks.registries.MobEffectRegistry;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.fenlenex.cat_tweaks.CatastropheConfigs;
import net.fenlenex.cat_tweaks.CatastropheTweaks;

@EventBusSubscriber(modid = CatastropheTweaks.MODID)
public class GraceEffect extends MobEffect {
    public GraceEffect(MobEffectCategory mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }

    @SubscribeEvent
    public static void graceImmunity(final LivingIncomingDamageEvent event) {
        // Damage types without a registry key give a null id and are always blocked. Otherwise,
        // only ids found in graceBlacklist get through, compared as full strings such as
        // "minecraft:generic_kill".
        if (event.getEntity().hasEffect(ModEffects.GRACE_EFFECT)) {
            DamageSource source = event.getSource();
            String damageTypeID = source.typeHolder().unwrapKey().map(key -> key.location().toString()).orElse(null);
            if (damageTypeID != null) {
                if (CatastropheConfigs.graceBlacklist.get().contains(damageTypeID)) {
                    return;
                }
            }
            // Cancelling here stops the hit before it lands, so an attacker hitting a target under
            // Grace does not reach graceHit and keeps its own Grace.
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void graceDeath(final PlayerEvent.PlayerRespawnEvent event) {
        if (!CatastropheConfigs.graceRespawn.getAsBoolean()) { return; }
        
        Player player = event.getEntity();
        // 600 ticks is 30 seconds, and amplifier 2 is level III. Particles are hidden and icons
        // are shown.
        player.addEffect(new MobEffectInstance(ModEffects.GRACE_EFFECT, 600, 0, false, false, true));
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 600, 2, false, false, true));
        player.addEffect(new MobEffectInstance(MobEffects.JUMP, 600, 2, false, false, true));
        player.addEffect(new MobEffectInstance(MobEffects.SATURATION, 600, 0, false, false, true));
    }

    @SubscribeEvent
    public static void graceJoin(final PlayerEvent.PlayerLoggedInEvent event) {
        if (!CatastropheConfigs.graceJoin.getAsBoolean()) { return; }

        Player player = event.getEntity();
        // 100 ticks is 5 seconds. The effect is ambient, shows no particles or icon, and comes
        // without the respawn buffs.
        player.addEffect(new MobEffectInstance(ModEffects.GRACE_EFFECT, 100, 0, true, false, false));
    }

    @SubscribeEvent
    public static void graceHit(final LivingDamageEvent.Pre event) {
        // getEntity is the causing entity, so damage from a graced player's projectile also counts
        // as a hit.
        Entity attacker = event.getSource().getEntity();
        if (attacker instanceof Player player) {
            if (player.hasEffect(ModEffects.GRACE_EFFECT)) {
                // Speed, Jump Boost and Saturation are removed whatever their source, not only
                // when they came from respawn.
                player.removeEffect(ModEffects.GRACE_EFFECT);
                player.removeEffect(MobEffects.MOVEMENT_SPEED);
                player.removeEffect(MobEffects.JUMP);
                player.removeEffect(MobEffects.SATURATION);

                if (ModList.get().isLoaded("irons_spellbooks")) {
                    // Amplifier 255, lasting 1 tick.
                    player.addEffect(new MobEffectInstance(MobEffectRegistry.INSTANT_MANA, 1, 255, true, false, false));
                }
            }
        }
    }
}
