// Stand-in for Malum.
package com.sammy.malum.registry.common.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.*;

public class MalumItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, "malum");
    public static final DeferredHolder<Item, Item> REFINED_SOULSTONE = ITEMS.register("refined_soulstone", Item::new);
    public static final DeferredHolder<Item, Item> REFINED_BRILLIANCE = ITEMS.register("refined_brilliance", Item::new);
    public static final DeferredHolder<Item, Item> SOUL_STAINED_STEEL_NUGGET = ITEMS.register("soul_stained_steel_nugget", Item::new);
}
