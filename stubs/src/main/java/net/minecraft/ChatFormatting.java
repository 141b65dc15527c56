// Stand-in for Minecraft.
package net.minecraft;

public enum ChatFormatting {
    GREEN, LIGHT_PURPLE, DARK_PURPLE
}
