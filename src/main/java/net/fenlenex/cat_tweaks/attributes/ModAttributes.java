/*
 * Registers the mod's custom attributes and attaches each of them to every entity type that has
 * attributes. register must be given the mod event bus, which both queues the deferred registry
 * and hooks the modification event.
 */
package net.fenlenex.cat_tweaks.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.PercentageAttribute;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.fenlenex.cat_tweaks.CatastropheTweaks;

public class ModAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTE = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, CatastropheTweaks.MODID);
    /**
     * A percentage attribute with a default of 0 and a range of 0 to 1, synced to clients.
     */
    public static final Holder<Attribute> UNBREAKING_ATTRIBUTE = ATTRIBUTE.register("unbreaking", () ->
        new PercentageAttribute("cat_tweaks.attribute.unbreaking", 0D, 0D, 1D).setSyncable(true));

    public static void register(IEventBus eventBus) {
        ATTRIBUTE.register(eventBus);
        eventBus.addListener(ModAttributes::modifyEntityAttributes);
    }

    public static void modifyEntityAttributes(final EntityAttributeModificationEvent event) {
        // Apply our custom attributes to every entity type that has attributes
        for (EntityType<? extends LivingEntity> entity : event.getTypes()) {
            // Adds every entry of the deferred register, so any attribute later registered on
            // ATTRIBUTE spreads to all types.
            ATTRIBUTE.getEntries().forEach(attribute -> event.add(entity, attribute));
        }
    }
}
