/*
 * Caps each hit on a boss-tagged, non-player entity at a configured fraction of its max health,
 * unless the damage type's id is blacklisted. When the cap cuts a hit and the flair setting is on,
 * it plays a sound at the boss: Iron's Spellbooks' parry sound if that mod is loaded, otherwise an
 * anvil sound.
 */
package net.fenlenex.cat_tweaks.entities;

import io.redspace.ironsspellbooks.registries.SoundRegistry;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.fenlenex.cat_tweaks.CatastropheConfigs;

@EventBusSubscriber(modid = "cat_tweaks")
public class BossDamageCap {

    @SubscribeEvent
    private static void bossDamageCap(LivingDamageEvent.Pre event) {
        LivingEntity entity = event.getEntity();
        // Players are skipped even if their type carries the boss tag.
        if (entity instanceof ServerPlayer) return;
        if (!entity.getType().is(Tags.EntityTypes.BOSSES)) return;


        DamageSource source = event.getSource();
        // Builds the damage type id as a "namespace:path" string; if the holder has no key the id
        // is null, the blacklist check is skipped, and the cap still applies.
        String damageTypeID = source.typeHolder().unwrapKey().map(k -> k.location().toString()).orElse(null);
        if (damageTypeID != null&&CatastropheConfigs.bossDamageCapBlacklist.get().contains(damageTypeID)) return;

        float limit = CatastropheConfigs.bossDamageCapAmount.get().floatValue();

        Level level = entity.level();

        // A hit below the cap is left alone; with max health 200 and limit 0.25 the cap is 50, so
        // a 30 hit stays 30 and an 80 hit becomes 50.
        if (event.getNewDamage()<entity.getMaxHealth()*limit) return;
        event.setNewDamage(entity.getMaxHealth()*limit);

        // Shares the flair switch with OneShotProtection.
        if (CatastropheConfigs.oneShotProtectionFlair.getAsBoolean()) {
            if (ModList.get().isLoaded("irons_spellbooks")) {
                // A null player makes the sound play for every nearby listener, at volume 2 and
                // normal pitch.
                level.playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                        SoundRegistry.FIRE_DAGGER_PARRY,
                        SoundSource.HOSTILE, 2f, 1.0f);
            } else {
                level.playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                        SoundEvents.ANVIL_PLACE, SoundSource.HOSTILE, 2f, 1.0f);
            }
        }

    }

}
