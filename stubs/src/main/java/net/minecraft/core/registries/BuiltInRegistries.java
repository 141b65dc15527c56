// Stand-in for Minecraft.
package net.minecraft.core.registries;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;

public class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>("item");
    public static final Registry<MobEffect> MOB_EFFECT = new Registry<>("mob_effect");
    public static final Registry<Potion> POTION = new Registry<>("potion");
    public static final Registry<Attribute> ATTRIBUTE = new Registry<>("attribute");
    /**
     * Only four registries here; Minecraft has many more.
     */
    public static final List<Registry<?>> REGISTRIES = List.of(ITEM, MOB_EFFECT, POTION, ATTRIBUTE);
}
