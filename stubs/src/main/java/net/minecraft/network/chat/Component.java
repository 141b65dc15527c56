// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.Locale;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class Component {
    private final String text;
    private final Object[] args;

    private Component(String text, Object[] args) { this.text = text; this.args = args; }
    public static Component literal(String text) { return new Component(text, null); }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    /**
     * The style is dropped here, unlike Minecraft, which applies it to the component.
     */
    public Component withStyle(ChatFormatting style) { return this; }
    public String getString() { return args == null ? text : String.format(Locale.ROOT, Language.getOrDefault(text), args); }
}
