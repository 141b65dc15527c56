// Stand-in for Minecraft.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.*;

public class PotionBrewing {
    private final List<Mix> mixes;

    private PotionBrewing(List<Mix> mixes) { this.mixes = mixes; }

    /**
     * Only potion mixes are tried; Minecraft also tries container mixes.
     */
    public ItemStack mix(ItemStack ingredient, ItemStack potion) {
        PotionContents contents = potion.get(DataComponents.POTION_CONTENTS);
        for (Mix mix : mixes) {
            if (contents != null && contents.is(mix.from) && ingredient.is(mix.ingredient)) {
                return PotionContents.createItemStack(potion.getItem(), mix.to);
            }
        }
        return potion;
    }

    private record Mix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
    }

    public static class Builder {
        private final List<Mix> mixes = new ArrayList<>();

        public void addMix(Holder<Potion> from, Item ingredient, Holder<Potion> to) { mixes.add(new Mix(from, ingredient, to)); }

        public PotionBrewing build() { return new PotionBrewing(List.copyOf(mixes)); }
    }
}
