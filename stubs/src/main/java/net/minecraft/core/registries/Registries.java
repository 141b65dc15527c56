// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.alchemy.Potion;

public class Registries {
    public static final ResourceKey<Registry<Potion>> POTION = BuiltInRegistries.POTION.key();
}
