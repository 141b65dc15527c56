// Stand-in for Ars Nouveau.
package com.hollingsworth.arsnouveau.setup.registry;

import java.util.*;
import com.hollingsworth.arsnouveau.common.capability.ManaCap;
import net.minecraft.world.entity.LivingEntity;

public class CapabilityRegistry {
    private static final Map<LivingEntity, ManaCap> MANA = new WeakHashMap<>();

    public static ManaCap getMana(LivingEntity entity) { return MANA.computeIfAbsent(entity, ManaCap::new); }
}
