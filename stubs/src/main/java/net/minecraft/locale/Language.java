// Stand-in for Minecraft.
package net.minecraft.locale;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import com.google.gson.Gson;

public class Language {
    private static final Map<String, String> STRINGS = new HashMap<>();

    public static void load(String modId) throws java.io.IOException {
        try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            if (in != null) STRINGS.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
        }
    }

    public static String getOrDefault(String key) { return STRINGS.getOrDefault(key, key); }
}
