/*
 * Declares the mod's common config spec. One static block drives a single ModConfigSpec.Builder
 * through five sections (one-shot protection, boss damage cap, grace, mobs, items) and two
 * top-level toggles, then builds SPEC from it. Each public field is a handle that is filled once
 * there, and callers such as GraceEffect read its current value through get() or getAsBoolean().
 * The three damage-type blacklists share validateDamageTypes as their element check. SPEC is what
 * the main mod class registers as the COMMON config.
 */
package net.fenlenex.cat_tweaks;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.ModConfigSpec;

public class CatastropheConfigs {
    /**
     * The builder holds state: translation() and comment() apply to the next push or define, and
     * push/pop place every define in between under that section's path, so the call order in the
     * static block matters.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec.ConfigValue<List<? extends String>> oneShotProtectionBlacklist;
    public static final ModConfigSpec.DoubleValue oneShotProtectionAmount;
    public static final ModConfigSpec.IntValue oneShotProtectionCooldown;
    public static final ModConfigSpec.BooleanValue oneShotProtectionFlair;    
    public static final ModConfigSpec.ConfigValue<List<? extends String>> bossDamageCapBlacklist;
    public static final ModConfigSpec.DoubleValue bossDamageCapAmount;
    public static final ModConfigSpec.ConfigValue<List<? extends String>> graceBlacklist;
    public static final ModConfigSpec.BooleanValue graceRespawn;
    public static final ModConfigSpec.BooleanValue graceJoin;
    public static final ModConfigSpec.IntValue skeletonHealth;
    public static final ModConfigSpec.DoubleValue skeletonDodge;
    public static final ModConfigSpec.IntValue zombieArmorPierce;
    public static final ModConfigSpec.DoubleValue spiderDodge;
    public static final ModConfigSpec.DoubleValue bossResistance;
    public static final ModConfigSpec.DoubleValue playerResistance;
    public static final ModConfigSpec.DoubleValue mobResistance;
    public static final ModConfigSpec.IntValue teleportationAmuletCooldown;
    public static final ModConfigSpec.IntValue stabilizedWarpCooldown;
    public static final ModConfigSpec.IntValue warpScrollCooldown;
    public static final ModConfigSpec.IntValue portableTeleporterCooldown;
    public static final ModConfigSpec.BooleanValue fireworkPlayer;
    public static final ModConfigSpec.BooleanValue blinkWarpNerf;

    
    static {
        // The key set here labels the section opened by the push that follows, not a single value.
        BUILDER.translation("configuration.cat_tweaks.osp");
        BUILDER.push("one_shot_protection");

        // By default, minecraft:fall and minecraft:generic_kill may still one-shot. The supplier
        // gives the starting value for an element added through the config screen, and every
        // element must pass validateDamageTypes.
        oneShotProtectionBlacklist = BUILDER.translation("One-shot Protection Blacklist")
            .comment("List of damage types that can still one-shot.")
            .defineListAllowEmpty("oneshot_protection_blacklist", List.of("minecraft:fall", "minecraft:generic_kill"),
            () -> "", CatastropheConfigs::validateDamageTypes);

        // Stored as a fraction of health between 0 and 1, so the default 0.9 means 90%.
        oneShotProtectionAmount = BUILDER.translation("One-shot Protection Threshold")
            .comment("The %hp needed to survive a one-shot.")
            .defineInRange("oneshot_protection_threshold", 0.9D, 0.0D, 1.0D);

        // Seconds, from 0 up to Integer.MAX_VALUE; 0 is allowed.
        oneShotProtectionCooldown = BUILDER.translation("One-shot Protection Cooldown")
            .comment("The time in seconds before protection goes off cooldown.")
            .defineInRange("oneshot_protection_cooldown", 10, 0, Integer.MAX_VALUE);

        oneShotProtectionFlair = BUILDER.translation("One-shot Protection Flair")
            .comment("Should particles and sounds play upon successful protection?")
            .define("oneshot_protection_flair", true);

        // Closes one_shot_protection; without this pop, the next push would nest boss_damage_cap
        // inside it.
        BUILDER.pop();



        BUILDER.translation("configuration.cat_tweaks.bdc");
        BUILDER.push("boss_damage_cap");

        bossDamageCapBlacklist = BUILDER.translation("Boss Damage Cap Blacklist")
            .comment("List of damage types that can bypass boss damage cap.")
            .defineListAllowEmpty("boss_damage_cap_blacklist", List.of("minecraft:fall", "minecraft:generic_kill"),
            () -> "", CatastropheConfigs::validateDamageTypes);

        // A fraction between 0 and 1; the default 0.1 is 10%.
        bossDamageCapAmount = BUILDER.translation("Boss Damage Cap Limit")
            .comment("The max amount of damage a boss can take in a hit.")
            .defineInRange("boss_damage_cap_limit", 0.1D, 0.0D, 1.0D);

        BUILDER.pop();



        BUILDER.translation("configuration.cat_tweaks.grace");
        BUILDER.push("grace");

        // Only minecraft:generic_kill passes by default, so unlike the other two lists, fall
        // damage is blocked during Grace.
        graceBlacklist = BUILDER.translation("Grace Blacklist")
            .comment("List of damage types that can bypass Grace damage immunity.")
            .defineListAllowEmpty("grace_blacklist", List.of("minecraft:generic_kill"),
            () -> "", CatastropheConfigs::validateDamageTypes);

        graceRespawn = BUILDER.translation("Respawn Grace")
            .comment("Should respawning grant Grace?")
            .define("grace_respawn", true);

        graceJoin = BUILDER.translation("Joining Grace")
            .comment("Should joining grant Grace?")
            .define("grace_join", true);

        BUILDER.pop();



        BUILDER.translation("configuration.cat_tweaks.mobs");
        BUILDER.push("mobs");

        // Whole health points with a floor of 1, so the config cannot set a skeleton's health to
        // zero.
        skeletonHealth = BUILDER.translation("Skeleton Health")
            .comment("How much health a skeleton has")
            .defineInRange("skeleton_health", 12, 1, Integer.MAX_VALUE);

        // The dodge chances and spell resistances in this section are limited to 0–1; 0.20 is a
        // 20% chance.
        skeletonDodge = BUILDER.translation("Skeleton Dodge Chance")
            .comment("The chance a Skeleton dodges an attack")
            .defineInRange("skeleton_dodge_chance", 0.20D, 0.0D, 1.0D);

        zombieArmorPierce = BUILDER.translation("Zombie Armor Pierce")
            .comment("The amount of Armor Pierce a zombie has.")
            .defineInRange("zombie_armor_pierce", 2, 0, Integer.MAX_VALUE);

        spiderDodge = BUILDER.translation("Spider Dodge Chance")
            .comment("The chance a Spider dodges an attack.")
            .defineInRange("spider_dodge_chance", 0.20D, 0.0D, 1.0D);

        // The boss, player and other-mob resistances default to 0.70, 0.60 and 0.20, so bosses
        // resist most by default.
        bossResistance = BUILDER.translation("Ars Nouveau Boss Spell Resistance")
            .comment("The amount of resistance bosses get against Ars Nouveau.")
            .defineInRange("boss_spell_resistance", 0.70D, 0.0D, 1.0D);

        playerResistance = BUILDER.translation("Ars Nouveau Player Spell Resistance")
            .comment("The amount of resistance Players get against Ars Nouveau.")
            .defineInRange("player_spell_resistance", 0.60D, 0.0D, 1.0D);

        mobResistance = BUILDER.translation("Ars Nouveau Mob Spell Resistance")
            .comment("The amount of resistance other mobs get against Ars Nouveau.")
            .defineInRange("mob_spell_resistance", 0.20D, 0.0D, 1.0D);
            
        BUILDER.pop();



        BUILDER.translation("configuration.cat_tweaks.items");
        BUILDER.push("items");

        teleportationAmuletCooldown = BUILDER.translation("Teleportation Amulet Cooldown")
            .comment("The time in seconds before Teleportation Amulet can give Evasion.")
            .defineInRange("teleporation_amulet_cooldown", 5, 0, Integer.MAX_VALUE);

        // The two warpscroll cooldowns have a lower upper bound than the other cooldowns, which
        // allow up to Integer.MAX_VALUE.
        stabilizedWarpCooldown = BUILDER.translation("Stabilized Warpscroll Cooldown")
            .comment("How long should Stabilized Warpscroll be on cooldown after warp?.")
            .defineInRange("stabilized_warpscroll_cooldown", 10, 0, 107374182);

        warpScrollCooldown = BUILDER.translation("Warpscroll Cooldown")
            .comment("How long should Warpscroll be on cooldown after warp?.")
            .defineInRange("warpscroll_cooldown", 5, 0, 107374182);

        portableTeleporterCooldown = BUILDER.translation("Portable Teleporter Cooldown")
            .comment("How long should Portable Teleporter be on cooldown after teleport?.")
            .defineInRange("portable_teleporter_cooldown", 5, 0, Integer.MAX_VALUE);

        // Closes items. The two glyph toggles below are defined after it, so they sit at the top
        // level of the file rather than in a section.
        BUILDER.pop();

        fireworkPlayer = BUILDER.translation("Firework Glyph Nerf")
            .comment("Should Firework Glyph work on players?")
            .define("firework_glyph_players", true);

        blinkWarpNerf = BUILDER.translation("Blink Glyph Nerf")
            .comment("Should Blink Glyph not be able to teleport players while holding a warpscroll?")
            .define("blink_glyph_players", true);

        
        // This must run last, because build() only contains the values defined before it. A plain
        // assignment to the static final SPEC is legal here even though its declaration comes
        // later.
        SPEC = BUILDER.build();
    }    

    /**
     * Fails for anything that is not a String, or for a String that ResourceLocation.tryParse
     * rejects, such as "Minecraft:fall" with an uppercase letter. A bare path like "fall" passes,
     * because tryParse supplies the minecraft namespace.
     */
    private static boolean validateDamageTypes(final Object damage) {
        return damage instanceof String damageTypeString && ResourceLocation.tryParse(damageTypeString) != null;
    }
    
    static final ModConfigSpec SPEC;
}
