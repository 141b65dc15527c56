// Stand-in for NeoForge.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
    public final ModContainer mod;

    /**
     * The parent screen is ignored here.
     */
    public ConfigurationScreen(ModContainer mod, Screen parent) { this.mod = mod; }
}
