// Stand-in for Malum.
package com.sammy.malum.registry.common;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.neoforge.registries.*;

public class MalumAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, "malum");
    public static final DeferredHolder<Attribute, Attribute> SOUL_WARD_CAPACITY = ATTRIBUTES.register("soul_ward_capacity",
            () -> new RangedAttribute("attribute.name.malum.soul_ward_capacity", 0, 0, 2048));
}
