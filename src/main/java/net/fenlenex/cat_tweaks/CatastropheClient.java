/*
 * Client-side only: registers NeoForge's stock configuration screen as this mod's config screen
 * factory, so the common settings can be edited from the mod list.
 */
package net.fenlenex.cat_tweaks;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = CatastropheTweaks.MODID, dist = Dist.CLIENT)
public class CatastropheClient {
    public CatastropheClient(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }
}
