// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.Tags;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>(20, Set.of());
    public static final EntityType<Skeleton> SKELETON = new EntityType<>(20, Set.of());
    public static final EntityType<Zombie> ZOMBIE = new EntityType<>(20, Set.of());
    public static final EntityType<Spider> SPIDER = new EntityType<>(16, Set.of());
    public static final EntityType<LivingEntity> WITHER = new EntityType<>(300, Set.of(Tags.EntityTypes.BOSSES));
    public static final List<EntityType<? extends LivingEntity>> LIVING = List.of(PLAYER, SKELETON, ZOMBIE, SPIDER, WITHER);
    /**
     * Default attributes sit on the type here; Minecraft keeps them in DefaultAttributes.
     */
    public final Map<Holder<Attribute>, Double> attributes = new LinkedHashMap<>();
    private final Set<TagKey<EntityType<?>>> tags;

    private EntityType(double maxHealth, Set<TagKey<EntityType<?>>> tags) {
        attributes.put(Attributes.MAX_HEALTH, maxHealth);
        this.tags = tags;
    }

    /**
     * Tags here are a fixed set, not tag data loaded by the game.
     */
    public boolean is(TagKey<EntityType<?>> tag) { return tags.contains(tag); }
}
