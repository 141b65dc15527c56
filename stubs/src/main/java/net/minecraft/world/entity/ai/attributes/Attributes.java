// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE,
            ResourceLocation.withDefaultNamespace("generic.max_health"), new RangedAttribute("attribute.name.generic.max_health", 20, 1, 1024));
}
