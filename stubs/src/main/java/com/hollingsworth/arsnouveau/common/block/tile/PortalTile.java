// Stand-in for Ars Nouveau.
package com.hollingsworth.arsnouveau.common.block.tile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class PortalTile {
    public static Entity teleportEntityTo(Entity entity, Vec3 pos) {
        entity.teleportTo(pos.x(), pos.y(), pos.z());
        return entity;
    }
}
