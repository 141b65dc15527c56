// Stand-in for Sauce.
package com.alexthw.sauce.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.neoforge.registries.*;

public class ModRegistry {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, "sauce");
    public static final DeferredHolder<Attribute, Attribute> SPELL_RESISTANCE = ATTRIBUTES.register("spell_resistance",
            () -> new RangedAttribute("attribute.sauce.spell_resistance", 0, 0, 1));
}
