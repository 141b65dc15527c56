// Stand-in for Ars Nouveau: Blink warps the hit entity to where the warp scroll in the caster's offhand is bound.
package com.hollingsworth.arsnouveau.common.spell.effect;

import com.hollingsworth.arsnouveau.common.items.data.WarpScrollData;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class EffectBlink {
    public void onResolveEntity(EntityHitResult rayTraceResult, Level world, LivingEntity shooter, WarpScrollData offhandScroll) {
        if (offhandScroll.isValid()) {
            rayTraceResult.getEntity().teleportTo(offhandScroll.pos().x(), offhandScroll.pos().y(), offhandScroll.pos().z());
        }
    }
}
