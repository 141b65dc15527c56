// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent RESPAWN_ANCHOR_SET_SPAWN = new SoundEvent(ResourceLocation.withDefaultNamespace("block.respawn_anchor.set_spawn"));
    public static final SoundEvent ANVIL_PLACE = new SoundEvent(ResourceLocation.withDefaultNamespace("block.anvil.place"));
}
