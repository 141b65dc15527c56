// Stand-in for Ars Nouveau.
package com.hollingsworth.arsnouveau.api.perk;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.neoforge.registries.*;

public class PerkAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, "ars_nouveau");
    public static final DeferredHolder<Attribute, Attribute> MAX_MANA = ATTRIBUTES.register("ars_nouveau.perk.max_mana",
            () -> new RangedAttribute("ars_nouveau.perk.max_mana", 100, 0, 10000));
}
