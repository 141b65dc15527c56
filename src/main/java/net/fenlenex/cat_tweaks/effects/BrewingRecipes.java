/*
 * Adds brewing-stand recipes for this mod's potions when the ingredient mods are present: a
 * three-step Malum chain from an awkward potion up to Instant Soulward III, and an Ars Nouveau
 * recipe for Instant Mana I.
 */
package net.fenlenex.cat_tweaks.effects;

import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;
import com.sammy.malum.registry.common.item.MalumItems;

import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.fenlenex.cat_tweaks.CatastropheTweaks;

@EventBusSubscriber(modid = CatastropheTweaks.MODID)
public class BrewingRecipes {
    @SubscribeEvent
    public static void registerRecipes(RegisterBrewingRecipesEvent event) {
        PotionBrewing.Builder builder = event.getBuilder();

        // Each tier uses the previous tier as its base. The other mods' item registries are only
        // reached inside these loaded checks.
        if (ModList.get().isLoaded("malum")) {
            builder.addMix(Potions.AWKWARD, MalumItems.REFINED_SOULSTONE.get(), PotionItem.INSTANT_SOULWARD_POTION_LV1);
            builder.addMix(PotionItem.INSTANT_SOULWARD_POTION_LV1, MalumItems.REFINED_BRILLIANCE.get(), PotionItem.INSTANT_SOULWARD_POTION_LV2);
            builder.addMix(PotionItem.INSTANT_SOULWARD_POTION_LV2, MalumItems.SOUL_STAINED_STEEL_NUGGET.get(), PotionItem.INSTANT_SOULWARD_POTION_LV3);
        }
        if (ModList.get().isLoaded("ars_nouveau")) {
            builder.addMix(Potions.AWKWARD, ItemsRegistry.SOURCE_GEM.get(), PotionItem.INSTANT_MANA_POTION_LV1);
        }
    }
}
