/*
 * Loads cat_tweaks once on the client side, together with the ars_nouveau, malum,
 * irons_spellbooks, irons_lib, sauce and mekanism mod ids, from a config written into a temporary
 * game directory. It then checks the mod's behaviour through those mods' own classes and events.
 * The server, level and damage sources set by start are shared by every test here and, through a
 * static import, by NoModsTest. join and zombie put entities into the world, post sends events on
 * the NeoForge bus, and tick advances the overworld so that effects and cooldowns run. Config
 * values changed by one test stay changed for the tests that run after it.
 */
package net.fenlenex.cat_tweaks;

import static net.fenlenex.cat_tweaks.CatastropheConfigs.*;
import static net.fenlenex.cat_tweaks.effects.ModEffects.*;
import static net.fenlenex.cat_tweaks.effects.PotionItem.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import java.util.stream.Stream;
import com.alexthw.sauce.registry.ModRegistry;
import com.hollingsworth.arsnouveau.common.block.tile.PortalTile;
import com.hollingsworth.arsnouveau.common.items.data.WarpScrollData;
import com.hollingsworth.arsnouveau.common.spell.effect.*;
import com.hollingsworth.arsnouveau.setup.registry.*;
import com.sammy.malum.registry.common.*;
import com.sammy.malum.registry.common.item.MalumItems;
import io.redspace.ironslib.registry.IronsLibRegistries.AttributeRegistry;
import io.redspace.ironsspellbooks.api.events.SpellTeleportEvent;
import io.redspace.ironsspellbooks.item.curios.CurioBaseItem;
import io.redspace.ironsspellbooks.registries.*;
import mekanism.api.event.MekanismTeleportEvent.PortableTeleporter;
import net.fenlenex.cat_tweaks.attributes.ModAttributes;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// Each test class loads the mod into the stand-in host once: surefire runs each in its own JVM.
class AllModsTest {
    static MinecraftServer server;
    static ServerLevel level;
    static DamageSources damage;

    /**
     * The TOML is written before ModLoader.load so the mod reads it while loading, and dist
     * decides whether client-only parts such as the config screen exist.
     */
    static void start(Path game, String config, Dist dist, String... mods) throws Exception {
        // Files.writeString throws if the config folder is missing; createDirectories does nothing
        // when the folder already exists.
        Files.createDirectories(game.resolve("config"));
        Files.writeString(game.resolve("config/cat_tweaks-common.toml"), config);
        server = ModLoader.load(dist, game, List.of(mods));
        level = server.overworld();
        damage = level.damageSources();
    }

    /**
     * placeNewPlayer adds the player to the level and posts the login event, so join-time effects
     * such as grace are already present when this returns.
     */
    static ServerPlayer join() {
        ServerPlayer player = new ServerPlayer(level);
        server.getPlayerList().placeNewPlayer(player);
        return player;
    }

    static Zombie zombie() {
        Zombie zombie = new Zombie(EntityType.ZOMBIE, level);
        level.addFreshEntity(zombie);
        return zombie;
    }

    static ItemStack potion(Holder<Potion> potion) { return PotionContents.createItemStack(Items.POTION, potion); }
    /**
     * Runs the vanilla end of drinking on the given stack, which applies the potion's contents to
     * the entity as if it had drunk it.
     */
    static void drink(ItemStack potion, LivingEntity entity) { ((PotionItem) Items.POTION).finishUsingItem(potion, level, entity); }
    /**
     * Returns the same event object, so callers can read isCanceled after every handler has run.
     */
    static <T extends Event> T post(T event) { return NeoForge.EVENT_BUS.post(event); }

    /**
     * One level tick per count. The tests rely on exact counts, for example 99 and then 1 to check
     * both sides of a 100-tick cooldown.
     */
    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    @BeforeAll
    static void load(@TempDir Path game) throws Exception {
        // The blacklist mixes one valid id with a malformed one, and mob_spell_resistance 3 is a
        // value the first test expects to read back as 0.2.
        start(game, "[grace]\ngrace_blacklist = [\"minecraft:generic_kill\", \"not a valid id!\"]\n[mobs]\nskeleton_health = 30\nmob_spell_resistance = 3\n",
                Dist.CLIENT, "ars_nouveau", "malum", "irons_spellbooks", "irons_lib", "sauce", "mekanism");
    }

    @Test
    void loadsContentConfigAndConfigScreen() {
        // Ten ids in the cat_tweaks namespace across effects, potions and attributes, so adding or
        // removing any one of these changes this count.
        assertEquals(10, Stream.of(BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.POTION, BuiltInRegistries.ATTRIBUTE)
                .flatMap(registry -> registry.keySet().stream()).filter(id -> id.namespace().equals("cat_tweaks")).count());
        EntityType.LIVING.forEach(type -> assertTrue(type.attributes.containsKey(ModAttributes.UNBREAKING_ATTRIBUTE)));
        // Only the well-formed id survives in the blacklist, skeleton_health is kept as 30, and
        // the out-of-range 3 reads back as 0.2.
        assertEquals(List.of(List.of("minecraft:generic_kill"), 30, 0.2), List.of(graceBlacklist.get(), skeletonHealth.get(), mobResistance.get()));
        ModContainer mod = ModList.get().getModContainerById("cat_tweaks").orElseThrow();
        // The screen is built with a null parent and must be a ConfigurationScreen bound to this
        // very container.
        assertSame(mod, ((ConfigurationScreen) mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mod, null)).mod);
    }

    @Test
    void grace() {
        var player = join();
        // Joining grants grace for 100 ticks.
        assertEquals(100, player.getEffect(GRACE_EFFECT).getDuration());
        var zombie = zombie();
        // During grace a mob attack is refused (hurt returns false), but generic_kill gets through
        // because it is on the blacklist.
        assertFalse(player.hurt(damage.mobAttack(zombie), 5));
        assertTrue(player.hurt(damage.genericKill(), 5));
        // A respawn grants grace, speed, jump and saturation for 600 ticks each.
        server.getPlayerList().respawn(player);
        var effects = List.of(GRACE_EFFECT, MobEffects.MOVEMENT_SPEED, MobEffects.JUMP, MobEffects.SATURATION);
        effects.forEach(effect -> assertEquals(600, player.getEffect(effect).getDuration()));
        // Once the player hurts another entity, all four effects are gone, and the player is
        // expected to hold INSTANT_MANA at amplifier 255.
        zombie.hurt(damage.playerAttack(player), 1);
        effects.forEach(effect -> assertFalse(player.hasEffect(effect)));
        assertEquals(255, player.getEffect(MobEffectRegistry.INSTANT_MANA).getAmplifier());
        // Both flags stay off for any later test in this class.
        graceJoin.set(false);
        graceRespawn.set(false);
        assertFalse(server.getPlayerList().respawn(join()).hasEffect(GRACE_EFFECT));
    }

    @Test
    void oneShotProtection() {
        var zombie = zombie();
        var players = List.of(join(), join(), join());
        // Grace is removed so that the hits below land, whichever order the tests run in.
        players.forEach(player -> player.removeEffect(GRACE_EFFECT));
        // A 30-point mob hit on a freshly joined player leaves 2 health and 40 ticks of
        // invulnerability.
        players.get(0).hurt(damage.mobAttack(zombie), 30);
        assertEquals(List.of(2f, 40), List.of(players.get(0).getHealth(), players.get(0).invulnerableTime));
        // The 40 ticks let the invulnerability run out, and because the protection has already
        // been used, this second hit kills.
        tick(40);
        players.get(0).hurt(damage.mobAttack(zombie), 30);
        // Fall damage is not protected, and neither is a player who was first set to 17 health.
        players.get(1).hurt(damage.fall(), 30);
        players.get(2).setHealth(17);
        players.get(2).hurt(damage.mobAttack(zombie), 30);
        players.forEach(player -> assertTrue(player.isDeadOrDying()));
        // The respawn restores the protection, so 20 ticks later a lethal mob hit again leaves
        // exactly 2 health.
        server.getPlayerList().respawn(players.get(0)).removeEffect(GRACE_EFFECT);
        tick(20);
        players.get(0).hurt(damage.mobAttack(zombie), 30);
        assertEquals(2, players.get(0).getHealth());
    }

    @Test
    void bossDamageCapAndMobAttributes() {
        var zombie = zombie();
        // The wither is built as a plain LivingEntity of type WITHER.
        var wither = new LivingEntity(EntityType.WITHER, level);
        level.addFreshEntity(wither);
        wither.hurt(damage.mobAttack(zombie), 100);
        tick(20);
        wither.hurt(damage.genericKill(), 100);
        zombie.hurt(damage.genericKill(), 15);
        // After two 100-point hits, one from a mob and one generic_kill, the wither is expected at
        // 170, while the zombie loses the full 15 and ends at 5.
        assertEquals(List.of(170f, 5f), List.of(wither.getHealth(), zombie.getHealth()));
        var skeleton = new Skeleton(EntityType.SKELETON, level);
        var spider = new Spider(EntityType.SPIDER, level);
        Stream.of(skeleton, spider).forEach(level::addFreshEntity);
        // Skeleton health comes from the config's 30; skeletons and spiders get 0.2 dodge chance,
        // and zombies get 2 armor pierce.
        assertEquals(List.of(30f, 0.2, 0.2, 2.0), List.of(skeleton.getHealth(), skeleton.getAttributeValue(AttributeRegistry.DODGE_CHANCE),
                spider.getAttributeValue(AttributeRegistry.DODGE_CHANCE), zombie.getAttributeValue(AttributeRegistry.ARMOR_PIERCE)));
        // Spell resistance is expected at 0.6 for players, 0.7 for the wither, and 0.2 for the
        // zombie, which matches the read-back mob_spell_resistance.
        assertEquals(List.of(0.6, 0.7, 0.2), Stream.of(join(), wither, zombie).map(entity -> entity.getAttributeValue(ModRegistry.SPELL_RESISTANCE)).toList());
    }

    @Test
    void instantPotionsAndBrewing() {
        var player = join();
        // LV1's tooltip promises 40 plus 5% of max mana, which is 45 with MAX_MANA at its base of
        // 100; LV2 is expected to restore 90 into an empty pool.
        drink(potion(INSTANT_MANA_POTION_LV2), player);
        assertEquals(90, CapabilityRegistry.getMana(player).getCurrentMana());
        // With a capacity of 40, one instant soulward at amplifier 2 is expected to give 12 ward.
        // The effect only applies when it is ticked, hence the tick before the read.
        player.getAttribute(MalumAttributes.SOUL_WARD_CAPACITY).setBaseValue(40);
        player.addEffect(new MobEffectInstance(INSTANT_SOULWARD_EFFECT, 1, 2));
        tick(1);
        assertEquals(12, player.getData(MalumAttachmentTypes.SOUL_WARD).getSoulWard());
        assertEquals("Restores 40 Mana and 5% of max Mana", potion(INSTANT_MANA_POTION_LV1).getTooltipLines(player).get(0).getString());
        var awkward = potion(Potions.AWKWARD);
        // The brewing recipes come from the registration event posted when the server was built.
        // Refined soulstone brews soulward LV1 from awkward, and a source gem brews mana LV1.
        assertTrue(server.potionBrewing().mix(new ItemStack(MalumItems.REFINED_SOULSTONE.get()), awkward).get(DataComponents.POTION_CONTENTS).is(INSTANT_SOULWARD_POTION_LV1));
        assertTrue(server.potionBrewing().mix(new ItemStack(ItemsRegistry.SOURCE_GEM.get()), awkward).get(DataComponents.POTION_CONTENTS).is(INSTANT_MANA_POTION_LV1));
    }

    @Test
    void teleports() {
        var player = join();
        var scroll = ItemsRegistry.WARP_SCROLL.get();
        // The scroll works once; a second use 5 ticks later is refused.
        assertTrue(new ItemStack(scroll).use(player));
        tick(5);
        assertFalse(new ItemStack(scroll).use(player));
        // The portal teleport and teleporter post happen on the same tick. After 99 ticks the
        // scroll and teleporter are both blocked, and after 1 more both are free, so the shared
        // block lasts 100 ticks.
        PortalTile.teleportEntityTo(player, Vec3.ZERO);
        assertFalse(post(new PortableTeleporter(player)).isCanceled());
        tick(99);
        assertTrue(player.getCooldowns().isOnCooldown(scroll) && post(new PortableTeleporter(player)).isCanceled());
        tick(1);
        assertFalse(player.getCooldowns().isOnCooldown(scroll) || post(new PortableTeleporter(player)).isCanceled());

        player.getData(CurioBaseItem.CURIOS).add(ItemRegistry.TELEPORTATION_AMULET.get());
        for (int ticks : new int[] {0, 99, 1}) {
            tick(ticks);
            // Clearing evasion first means each check sees only what this post granted.
            player.removeEffect(MobEffectRegistry.EVASION);
            post(new SpellTeleportEvent(player));
            // With the amulet worn, evasion is expected on the first teleport and again 100 ticks
            // later, but not at 99.
            assertEquals(ticks != 99, player.hasEffect(MobEffectRegistry.EVASION));
        }
    }

    @Test
    void blinkAndFireworkGlyphs() {
        var caster = join();
        List<LivingEntity> targets = List.of(zombie(), join());
        // Each cast blinks every target to (10, 64, 10) and then fires the firework glyph on it;
        // upward motion adds up over the two casts.
        Runnable cast = () -> targets.forEach(target -> {
            new EffectBlink().onResolveEntity(new EntityHitResult(target), level, caster, new WarpScrollData(new Vec3(10, 64, 10)));
            new EffectFirework().spawnFireworkOnEntity(new EntityHitResult(target), level, caster, null);
        });
        cast.run();
        // Both flags are turned off between the first and the second cast.
        blinkWarpNerf.set(false);
        fireworkPlayer.set(false);
        cast.run();
        // The order is zombie x, zombie dy, player x, player dy. The zombie gains 1 upward per
        // cast, and the player ends at 1, so one of the casts left the player's motion unchanged.
        assertEquals(List.of(10.0, 2.0, 10.0, 1.0), targets.stream().flatMap(target -> Stream.of(target.getX(), target.getDeltaMovement().y())).toList());
    }
}
