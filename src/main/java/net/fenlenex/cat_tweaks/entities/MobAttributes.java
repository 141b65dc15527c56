/*
 * Overwrites base attributes from config when an entity joins a server level. Skeletons get a new
 * max health, and dodge chance if irons_lib is loaded; zombies get armor pierce and spiders get
 * dodge chance, each only with irons_lib. A second listener sets spell resistance from the sauce
 * mod for players, bosses and other mobs. Neither method is annotated, so register must be called
 * for either to run.
 */
package net.fenlenex.cat_tweaks.entities;

import com.alexthw.sauce.registry.ModRegistry;

import io.redspace.ironslib.registry.IronsLibRegistries;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.fenlenex.cat_tweaks.CatastropheConfigs;

public class MobAttributes {

    public static void mobModification(EntityJoinLevelEvent event) {
        // Client-side joins are skipped, so only the server's copy of the entity is changed.
        if (event.getLevel().isClientSide()) return;

        if (event.getEntity() instanceof LivingEntity entity) {
            AttributeInstance AI_HEALTH = entity.getAttribute(Attributes.MAX_HEALTH);

            if (entity instanceof Skeleton) {
                double health = CatastropheConfigs.skeletonHealth.getAsInt();
                // Records whether the skeleton was at full health before the max changes; if so it
                // is refilled, so a skeleton at 20/20 with config 30 joins at 30/30, while one at
                // 10/20 keeps 10.
                boolean fullHealth = entity.getHealth() >= entity.getMaxHealth();
                AI_HEALTH.setBaseValue(health);
                if (fullHealth) entity.setHealth(entity.getMaxHealth());

                // The irons_lib attribute is looked up only inside this check, so nothing from
                // that mod is touched when it is absent.
                if (ModList.get().isLoaded("irons_lib")) {
                    AttributeInstance AI_DODGE = entity.getAttribute(IronsLibRegistries.AttributeRegistry.DODGE_CHANCE);
                    double dodge = CatastropheConfigs.skeletonDodge.getAsDouble();
                    AI_DODGE.setBaseValue(dodge);
                }

            } else if (entity instanceof Zombie) {
                if (ModList.get().isLoaded("irons_lib")) {
                    AttributeInstance AI_ARMOR_PIERCING = entity.getAttribute(IronsLibRegistries.AttributeRegistry.ARMOR_PIERCE);
                    // The config value is an int and widens to double for the attribute.
                    double pierce = CatastropheConfigs.zombieArmorPierce.getAsInt();
                    AI_ARMOR_PIERCING.setBaseValue(pierce);
                }

            } else if (entity instanceof Spider) {
                if (ModList.get().isLoaded("irons_lib")) {
                    AttributeInstance AI_DODGE = entity.getAttribute(IronsLibRegistries.AttributeRegistry.DODGE_CHANCE);
                    double dodge = CatastropheConfigs.spiderDodge.getAsDouble();
                    AI_DODGE.setBaseValue(dodge);
                }
            }
        }
    }


    public static void spellResistanceJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().isClientSide()) return;

        // Returns before ModRegistry is touched when sauce is not loaded.
        if (!ModList.get().isLoaded("sauce")) return;

        if (event.getEntity() instanceof LivingEntity entity) {
            AttributeInstance AI_RESISTANCE = entity.getAttribute(ModRegistry.SPELL_RESISTANCE);
            // Living entities that lack the spell resistance attribute are left alone.
            if (AI_RESISTANCE == null) return;

            double resistance;
            // Players are checked first, so a player is never given the boss value; the boss tag
            // comes next, and every other living entity gets the mob value.
            if (entity instanceof Player) {
                resistance = CatastropheConfigs.playerResistance.getAsDouble();
            } else if (entity.getType().is(Tags.EntityTypes.BOSSES)) {
                resistance = CatastropheConfigs.bossResistance.getAsDouble();
            } else {
                resistance = CatastropheConfigs.mobResistance.getAsDouble();
            }
            // This runs on every join, so the base value goes back to the config value each time
            // the entity enters a level.
            AI_RESISTANCE.setBaseValue(resistance);
        }
    }

    /**
     * Both listeners go on the game event bus rather than being found through an annotation.
     */
    public static void register() {
        NeoForge.EVENT_BUS.addListener(MobAttributes::mobModification);
        NeoForge.EVENT_BUS.addListener(MobAttributes::spellResistanceJoin);
    }

}
