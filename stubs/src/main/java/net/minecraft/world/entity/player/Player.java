// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final ItemCooldowns cooldowns;

    public Player(Level level) { super(EntityType.PLAYER, level); cooldowns = new ItemCooldowns(level); }
    public ItemCooldowns getCooldowns() { return cooldowns; }

    /**
     * Prints to standard output instead of showing the message in game.
     */
    public void displayClientMessage(Component message, boolean actionBar) {
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }
}
