/*
 * Mixin on Ars Nouveau's blink effect that, when the blink warp nerf config is on, stops a warp
 * scroll from moving a player hit by the spell. It wraps the scroll's isValid check inside
 * onResolveEntity and reports false when the hit entity is a Player. With the config off, the
 * original result passes through unchanged.
 */
package net.fenlenex.cat_tweaks.mixins;

import com.hollingsworth.arsnouveau.common.items.data.WarpScrollData;
import com.hollingsworth.arsnouveau.common.spell.effect.EffectBlink;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.fenlenex.cat_tweaks.CatastropheConfigs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

//Ars Nouveau

@Mixin(EffectBlink.class)
public class BlinkWarpPlayers {
    @WrapOperation(
            method = "onResolveEntity",
            at = @At(value = "INVOKE", target = "Lcom/hollingsworth/arsnouveau/common/items/data/WarpScrollData;isValid()Z")
    )
    private boolean cancelPlayerWarp(WarpScrollData instance, Operation<Boolean> original, @Local(argsOnly = true) EntityHitResult hit) {
        // The original check always runs first, and its result is the base for both branches.
        boolean allowed = original.call(instance);

        if (!CatastropheConfigs.blinkWarpNerf.getAsBoolean()) {
            return allowed;
        }

        return allowed && !(hit.getEntity() instanceof Player);
    }
}
