// Stand-in for Ars Nouveau.
package com.hollingsworth.arsnouveau.setup.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.*;

public class ItemsRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, "ars_nouveau");
    /**
     * Plain Items here, unlike Ars Nouveau's WarpScroll item class.
     */
    public static final DeferredHolder<Item, Item> WARP_SCROLL = ITEMS.register("warp_scroll", Item::new);
    public static final DeferredHolder<Item, Item> STABLE_WARP_SCROLL = ITEMS.register("stable_warp_scroll", Item::new);
    public static final DeferredHolder<Item, Item> SOURCE_GEM = ITEMS.register("source_gem", Item::new);
}
