// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.level.Level;

public class ItemCooldowns {
    private final Map<Item, Long> ends = new HashMap<>();
    private final Level level;

    public ItemCooldowns(Level level) { this.level = level; }
    /**
     * Compares with level game time; Minecraft counts its own cooldown ticks.
     */
    public boolean isOnCooldown(Item item) { return ends.getOrDefault(item, 0L) > level.getGameTime(); }
    public void addCooldown(Item item, int ticks) { ends.put(item, level.getGameTime() + ticks); }
}
