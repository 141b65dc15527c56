// Stand-in for Iron's Spells 'n Spellbooks.
package io.redspace.ironsspellbooks.api.events;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public class SpellTeleportEvent extends Event {
    private final Entity entity;

    public SpellTeleportEvent(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return entity; }
}
