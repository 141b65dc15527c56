// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingDeathEvent extends LivingEvent {
    /**
     * Takes no DamageSource, unlike NeoForge.
     */
    public LivingDeathEvent(LivingEntity entity) { super(entity); }
}
