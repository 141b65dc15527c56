/*
 * Mixin on Ars Nouveau's portal tile that, after teleportEntityTo returns a server player, starts
 * the configured cooldowns on both the warp scroll and the stable warp scroll. Portal travel
 * therefore shares the timers that ItemCooldowns checks when a scroll is right-clicked.
 */
package net.fenlenex.cat_tweaks.mixins;

import com.hollingsworth.arsnouveau.common.block.tile.PortalTile;
import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.fenlenex.cat_tweaks.CatastropheConfigs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

//Ars Nouveau

@Mixin(PortalTile.class)
public abstract class WarpScrollCooldowns {

    @Inject(method = "teleportEntityTo", at = @At("RETURN"))
    private static void warpscrollCooldown(CallbackInfoReturnable<Entity> cir) {
        // Only a ServerPlayer return value gets cooldowns, and the instanceof check also skips a
        // null return.
        if (cir.getReturnValue() instanceof ServerPlayer player) {
            // Config seconds are multiplied by 20 to get ticks, matching the values ItemCooldowns
            // sets.
            player.getCooldowns().addCooldown(ItemsRegistry.WARP_SCROLL.get(), CatastropheConfigs.warpScrollCooldown.getAsInt() * 20);
            player.getCooldowns().addCooldown(ItemsRegistry.STABLE_WARP_SCROLL.get(), CatastropheConfigs.stabilizedWarpCooldown.getAsInt() * 20);
        } else {
            return;
        }
    }
}
