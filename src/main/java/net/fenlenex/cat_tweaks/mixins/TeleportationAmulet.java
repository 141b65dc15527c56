/*
 * Mixin on Iron's Spells server player events that changes how an equipped teleportation amulet
 * handles a spell teleport reaching onSpellTeleport. For a server player wearing the amulet, the
 * original handler is always skipped. Instead, at most once per configured cooldown, the player
 * gets a short Evasion effect. Non-players and players without the amulet fall through to the
 * original code.
 */
package net.fenlenex.cat_tweaks.mixins;

import io.redspace.ironsspellbooks.api.events.SpellTeleportEvent;
import io.redspace.ironsspellbooks.item.curios.CurioBaseItem;
import io.redspace.ironsspellbooks.player.ServerPlayerEvents;
import io.redspace.ironsspellbooks.registries.ItemRegistry;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.fenlenex.cat_tweaks.CatastropheConfigs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

//Iron's Spells

@Mixin(ServerPlayerEvents.class)
public abstract class TeleportationAmulet {

    @Unique
    private static final Map<UUID, Long> Cooldown = new HashMap<>();

    @Inject(method = "onSpellTeleport", at = @At("HEAD"), cancellable = true)
    private static void evasionCooldown(SpellTeleportEvent event, CallbackInfo ci) {
        if (event.getEntity() instanceof LivingEntity entity) {
            if (entity instanceof ServerPlayer player) {
                if (!((CurioBaseItem) ItemRegistry.TELEPORTATION_AMULET.get()).isEquippedBy(player)) return;
                // Cancelling before the cooldown check means the original handler is skipped for
                // amulet wearers even while on cooldown.
                ci.cancel();
                Level level = player.level();
                long now = level.getServer().overworld().getGameTime();
                long cooldownEnd = Cooldown.getOrDefault(player.getUUID(), 0L);

                if (now < cooldownEnd) {
                    return;
                }
                // Grants 60 ticks, which is three seconds, of Evasion at amplifier 0, with no
                // particles and the icon shown.
                player.addEffect(new MobEffectInstance(MobEffectRegistry.EVASION, 60, 0, false, false, true));
                Cooldown.put(player.getUUID(), now + CatastropheConfigs.teleportationAmuletCooldown.getAsInt() * 20L);
                return;
            } else return;
        }
    }
}
