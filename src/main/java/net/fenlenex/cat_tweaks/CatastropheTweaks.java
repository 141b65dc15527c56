package net.fenlenex.cat_tweaks;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.fenlenex.cat_tweaks.attributes.ModAttributes;
import net.fenlenex.cat_tweaks.effects.ModEffects;
import net.fenlenex.cat_tweaks.effects.PotionItem;
import net.fenlenex.cat_tweaks.entities.MobAttributes;
import net.fenlenex.cat_tweaks.items.PortableTeleporterCooldown;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod(CatastropheTweaks.MODID)
public class CatastropheTweaks {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "cat_tweaks";
    // Logger for debugging
    public static final Logger LOGGER = LoggerFactory.getLogger(CatastropheTweaks.MODID);

    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public CatastropheTweaks(IEventBus modEventBus, ModContainer modContainer) {
        // Without this registration the CatastropheConfigs values are never loaded, and reading
        // them throws.
        modContainer.registerConfig(ModConfig.Type.COMMON, CatastropheConfigs.SPEC);

        // Register the deferred registry
        ModEffects.register(modEventBus);
        PotionItem.register(modEventBus);

        ModAttributes.register(modEventBus);
        MobAttributes.register();


        // PortableTeleporterCooldown is registered only when Mekanism is present, so none of it
        // runs without that mod.
        if (ModList.get().isLoaded("mekanism")) {
            PortableTeleporterCooldown.register();
        }
    }
}
