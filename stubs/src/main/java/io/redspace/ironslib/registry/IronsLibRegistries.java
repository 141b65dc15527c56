// Stand-in for Iron's Lib.
package io.redspace.ironslib.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.neoforge.registries.*;

public class IronsLibRegistries {
    public static class AttributeRegistry {
        public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, "irons_lib");
        public static final DeferredHolder<Attribute, Attribute> DODGE_CHANCE = ATTRIBUTES.register("dodge_chance",
                () -> new RangedAttribute("attribute.irons_lib.dodge_chance", 0, 0, 1));
        public static final DeferredHolder<Attribute, Attribute> ARMOR_PIERCE = ATTRIBUTES.register("armor_pierce",
                () -> new RangedAttribute("attribute.irons_lib.armor_pierce", 0, 0, 1024));
    }
}
