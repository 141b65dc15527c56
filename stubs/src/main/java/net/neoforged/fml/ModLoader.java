// Stand-in for FML's mod loading and the game's start-up (the start command's main).
package net.neoforged.fml;

import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;
import java.util.stream.Stream;
import com.alexthw.sauce.registry.ModRegistry;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.*;
import com.hollingsworth.arsnouveau.api.perk.PerkAttributes;
import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;
import com.sammy.malum.registry.common.MalumAttributes;
import com.sammy.malum.registry.common.item.MalumItems;
import io.redspace.ironslib.registry.IronsLibRegistries.AttributeRegistry;
import io.redspace.ironsspellbooks.player.ServerPlayerEvents;
import io.redspace.ironsspellbooks.registries.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.*;

public class ModLoader {
    private static final Map<String, Consumer<IEventBus>> STAND_IN_MODS = new TreeMap<>(Map.of(
            "ars_nouveau", bus -> addAttributes(bus, PerkAttributes.ATTRIBUTES, List.of(EntityType.PLAYER), ItemsRegistry.ITEMS),
            "malum", bus -> addAttributes(bus, MalumAttributes.ATTRIBUTES, List.of(EntityType.PLAYER), MalumItems.ITEMS),
            "irons_spellbooks", bus -> {
                MobEffectRegistry.MOB_EFFECTS.register(bus);
                ItemRegistry.ITEMS.register(bus);
                NeoForge.EVENT_BUS.addListener(ServerPlayerEvents::onSpellTeleport);
            },
            "irons_lib", bus -> addAttributes(bus, AttributeRegistry.ATTRIBUTES, EntityType.LIVING),
            "sauce", bus -> addAttributes(bus, ModRegistry.ATTRIBUTES, EntityType.LIVING),
            "mekanism", bus -> { }));

    public static void main(String[] args) throws Exception {
        load(Dist.CLIENT, Path.of(""), args.length > 0 ? List.of(args) : List.copyOf(STAND_IN_MODS.keySet()));
    }

    public static MinecraftServer load(Dist dist, Path gameDir, List<String> standInMods) throws Exception {
        URL modsToml = ClassLoader.getSystemResource("META-INF/neoforge.mods.toml");
        String modId = new TomlParser().parse(modsToml).<List<Config>>get("mods").get(0).get("modId");
        Map<String, ModContainer> mods = new LinkedHashMap<>(Map.of(modId, new ModContainer(modId)));
        standInMods.forEach(id -> mods.put(id, new ModContainer(id)));
        new ModList(mods);
        System.out.println("Mods: " + mods.keySet());
        standInMods.forEach(id -> STAND_IN_MODS.get(id).accept(mods.get(id).eventBus));
        try (Stream<Path> files = Files.walk(Path.of(modsToml.toURI()).getParent().getParent())) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    boolean subscriber = annotation.desc.equals(Type.getDescriptor(EventBusSubscriber.class));
                    if (!subscriber && !annotation.desc.equals(Type.getDescriptor(Mod.class))) continue;
                    Class<?> type = Class.forName(Type.getObjectType(node.name).getClassName());
                    if (subscriber) {
                        // Every subscriber goes on the game bus; FML also filters subscribers by
                        // dist and can use the mod bus.
                        NeoForge.EVENT_BUS.register(type);
                    } else if (Arrays.asList(type.getAnnotation(Mod.class).dist()).contains(dist)) {
                        // Only IEventBus and ModContainer arguments are supplied; FML can also
                        // pass the Dist.
                        Constructor<?> constructor = type.getConstructors()[0];
                        ModContainer mod = mods.get(type.getAnnotation(Mod.class).value());
                        constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(p -> p == IEventBus.class ? mod.eventBus : mod).toArray());
                    }
                }
            }
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
            mods.values().forEach(mod -> mod.eventBus.post(new RegisterEvent(registry)));
            registry.keySet().stream().filter(id -> id.namespace().equals(modId)).forEach(id -> System.out.println(registry.key().location().path() + " " + id));
        }
        mods.values().forEach(mod -> mod.eventBus.post(new EntityAttributeModificationEvent()));
        for (ModContainer mod : mods.values()) {
            Language.load(mod.modId);
            for (var config : mod.configs.entrySet()) {
                Path file = gameDir.resolve("config/" + mod.modId + "-" + config.getKey().name().toLowerCase() + ".toml");
                Files.createDirectories(file.getParent());
                CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build();
                data.load();
                config.getValue().acceptConfig(data);
                data.save();
                System.out.println("Config: " + file.toAbsolutePath());
            }
        }
        return new MinecraftServer();
    }

    private static void addAttributes(IEventBus bus, DeferredRegister<Attribute> attributes, List<EntityType<? extends LivingEntity>> types, DeferredRegister<?>... others) {
        attributes.register(bus);
        Arrays.stream(others).forEach(other -> other.register(bus));
        bus.addListener(EntityAttributeModificationEvent.class, event -> types.forEach(type -> attributes.getEntries().forEach(attribute -> event.add(type, attribute))));
    }
}
