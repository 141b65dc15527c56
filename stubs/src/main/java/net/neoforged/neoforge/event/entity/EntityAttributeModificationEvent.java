// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.bus.api.Event;

public class EntityAttributeModificationEvent extends Event {
    /**
     * Always the fixed LIVING list here, not the game's own set of types.
     */
    public List<EntityType<? extends LivingEntity>> getTypes() { return EntityType.LIVING; }

    public void add(EntityType<? extends LivingEntity> type, Holder<Attribute> attribute) {
        type.attributes.putIfAbsent(attribute, attribute.value().getDefaultValue());
    }
}
