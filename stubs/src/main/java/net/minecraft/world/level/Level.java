// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final boolean isClientSide;
    private final MinecraftServer server;
    private final DamageSources damageSources = new DamageSources();
    protected long gameTime;

    protected Level(MinecraftServer server, boolean isClientSide) { this.server = server; this.isClientSide = isClientSide; }
    public boolean isClientSide() { return isClientSide; }
    public MinecraftServer getServer() { return server; }
    public long getGameTime() { return gameTime; }
    public DamageSources damageSources() { return damageSources; }

    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only prints here; Minecraft plays the sound to nearby players.
        System.out.println("[sound] " + sound.location());
    }
}
