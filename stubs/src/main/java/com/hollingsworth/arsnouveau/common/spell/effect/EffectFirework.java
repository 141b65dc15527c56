// Stand-in for Ars Nouveau.
package com.hollingsworth.arsnouveau.common.spell.effect;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class EffectFirework {
    public void spawnFireworkOnEntity(EntityHitResult entityHitResult, Level world, LivingEntity shooter, ItemStack firework) {
        Entity entity = entityHitResult.getEntity();
        // Only adds 1 upward here; Ars Nouveau's spawns a firework rocket.
        entity.setDeltaMovement(entity.getDeltaMovement().add(0, 1, 0));
    }
}
