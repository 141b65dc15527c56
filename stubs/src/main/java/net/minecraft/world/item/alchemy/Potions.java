// Stand-in for Minecraft.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Potions {
    public static final Holder<Potion> AWKWARD = Registry.registerForHolder(BuiltInRegistries.POTION, ResourceLocation.withDefaultNamespace("awkward"), new Potion());
}
