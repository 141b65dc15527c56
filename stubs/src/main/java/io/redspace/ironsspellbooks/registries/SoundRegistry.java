// Stand-in for Iron's Spells 'n Spellbooks.
package io.redspace.ironsspellbooks.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundRegistry {
    public static final SoundEvent FIRE_DAGGER_PARRY = new SoundEvent(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "fire_dagger_parry"));
}
