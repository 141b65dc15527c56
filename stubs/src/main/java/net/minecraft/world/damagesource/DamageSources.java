// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource fall() { return source("fall", null); }
    public DamageSource genericKill() { return source("generic_kill", null); }
    public DamageSource mobAttack(LivingEntity mob) { return source("mob_attack", mob); }
    public DamageSource playerAttack(Player player) { return source("player_attack", player); }

    private DamageSource source(String type, Entity entity) {
        ResourceLocation damageType = ResourceLocation.withDefaultNamespace("damage_type");
        return new DamageSource(new Holder.Reference<>(new ResourceKey<>(damageType, ResourceLocation.withDefaultNamespace(type)), new DamageType(type)), entity);
    }
}
