// Stand-in for Mekanism.
package mekanism.api.event;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.*;

public abstract class MekanismTeleportEvent extends Event implements ICancellableEvent {
    public static class PortableTeleporter extends MekanismTeleportEvent {
        private final Player player;

        public PortableTeleporter(Player player) { this.player = player; }

        public Player getEntity() { return player; }
    }
}
