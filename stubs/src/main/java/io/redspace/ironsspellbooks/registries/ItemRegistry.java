// Stand-in for Iron's Spells 'n Spellbooks.
package io.redspace.ironsspellbooks.registries;

import io.redspace.ironsspellbooks.item.curios.CurioBaseItem;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.*;

public class ItemRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, "irons_spellbooks");
    public static final DeferredHolder<Item, Item> TELEPORTATION_AMULET = ITEMS.register("teleportation_amulet", CurioBaseItem::new);
}
