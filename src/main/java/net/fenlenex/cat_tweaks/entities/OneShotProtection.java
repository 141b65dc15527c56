/*
 * Saves a server player from a hit that would kill them, but only if they are at or above a
 * configured fraction of max health. The hit is zeroed, health is set to 10% of max, the player
 * gets 40 ticks of invulnerability and a per-player cooldown starts. Cooldowns live in a static
 * map keyed by UUID and are measured in overworld game ticks, and death resets a player's
 * cooldown. Damage types on the config blacklist are never blocked.
 */
package net.fenlenex.cat_tweaks.entities;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.fenlenex.cat_tweaks.CatastropheConfigs;

@EventBusSubscriber(modid = "cat_tweaks")
public class OneShotProtection {

    /**
     * Maps a player's UUID to the overworld tick when protection is ready again; a missing entry
     * counts as 0, meaning ready now.
     */
    private static final Map<UUID, Long> Cooldown = new HashMap<>();

    @SubscribeEvent
    private static void oneShotProtection(LivingDamageEvent.Pre event) {
        LivingEntity entity = event.getEntity();
        if (entity instanceof ServerPlayer player) {
            DamageSource source = event.getSource();
            String damageTypeID = source.typeHolder().unwrapKey().map(k -> k.location().toString()).orElse(null);
            if (damageTypeID != null&&CatastropheConfigs.oneShotProtectionBlacklist.get().contains(damageTypeID)) return;

            float threshold = CatastropheConfigs.oneShotProtectionAmount.get().floatValue();

            ServerLevel level = player.serverLevel();
            // Overworld time is used so the cooldown runs on one clock whichever dimension the
            // player is in.
            long now = level.getServer().overworld().getGameTime();
            long cooldownEnd = Cooldown.getOrDefault(player.getUUID(), 0L);

            if (now < cooldownEnd) return;
            // With a threshold of 0.9 and max health 20, the player needs at least 18 health for
            // protection to trigger.
            if (player.getHealth() < player.getMaxHealth() * threshold) return;
            // Triggers only if the damage is at least health plus absorption: with 20 health and 4
            // absorption, a 24 hit is blocked but a 23 hit is not.
            if (player.getAbsorptionAmount() + player.getHealth() > event.getNewDamage()) return;

            // The cooldown config is in seconds and is multiplied by 20 ticks per second, so 60
            // seconds becomes 1200 ticks.
            Cooldown.put(player.getUUID(), now + CatastropheConfigs.oneShotProtectionCooldown.getAsInt()*20L);
            event.setNewDamage(0f);
            // Health is set directly to 10% of max, so max 20 leaves the player at 2.
            player.setHealth(player.getMaxHealth() * 0.1f);

            // 40 ticks of invulnerability is about two seconds at 20 ticks per second.
            player.invulnerableTime = 40;

            if(CatastropheConfigs.oneShotProtectionFlair.getAsBoolean()){
                level.sendParticles(ParticleTypes.CHERRY_LEAVES, player.getX(), player.getY() + 2.0, player.getZ(),
                        25, 1.5, 1.5, 1.5, 0);
                level.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, player.getX(), player.getY() + 2.0, player.getZ(),
                        25, 1.5, 1.5, 1.5, 0);

                level.playSound(null, player.getX(), player.getY(), player.getZ(),
                        SoundEvents.RESPAWN_ANCHOR_SET_SPAWN, SoundSource.PLAYERS, 2f, 1.0f);
            }
        }
    }

    @SubscribeEvent
    private static void oneShotCooldownClear(LivingDeathEvent event){
        LivingEntity entity = event.getEntity();
        if (entity instanceof ServerPlayer player) {
            // Setting the entry to 0 rather than removing it still makes protection ready at once
            // after respawn.
            Cooldown.put(player.getUUID(), 0L);
        }
    }

}
