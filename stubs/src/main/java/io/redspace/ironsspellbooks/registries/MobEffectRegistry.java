// Stand-in for Iron's Spells 'n Spellbooks.
package io.redspace.ironsspellbooks.registries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.*;
import net.neoforged.neoforge.registries.*;

public class MobEffectRegistry {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, "irons_spellbooks");
    /**
     * Both effects do nothing here; Iron's instant mana restores mana.
     */
    public static final DeferredHolder<MobEffect, MobEffect> INSTANT_MANA = MOB_EFFECTS.register("instant_mana", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0x0000FF) {
    });
    public static final DeferredHolder<MobEffect, MobEffect> EVASION = MOB_EFFECTS.register("evasion", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0x9F0BE3) {
    });
}
