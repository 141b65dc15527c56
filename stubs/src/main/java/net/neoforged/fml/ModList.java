// Stand-in for FML.
package net.neoforged.fml;

import java.util.*;

public class ModList {
    private static ModList instance;
    final Map<String, ModContainer> mods;

    ModList(Map<String, ModContainer> mods) {
        this.mods = mods;
        instance = this;
    }

    public static ModList get() { return instance; }
    public boolean isLoaded(String modId) { return mods.containsKey(modId); }
    public Optional<ModContainer> getModContainerById(String modId) { return Optional.ofNullable(mods.get(modId)); }
}
