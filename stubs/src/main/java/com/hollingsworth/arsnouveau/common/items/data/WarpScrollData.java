// Stand-in for Ars Nouveau.
package com.hollingsworth.arsnouveau.common.items.data;

import net.minecraft.world.phys.Vec3;

public record WarpScrollData(Vec3 pos) {
    public boolean isValid() { return pos != null; }
}
