/*
 * Declares the mod's mob effects in a deferred register under the "cat_tweaks" namespace, with
 * colors given as hex RGB. The holders resolve only after register attaches the register to an
 * event bus.
 */
package net.fenlenex.cat_tweaks.effects;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {

    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, "cat_tweaks");

    /**
     * PotionItem does not refer to this holder; only the soul ward and mana holders are wrapped in
     * potions there.
     */
    public static final Holder<MobEffect> GRACE_EFFECT = MOB_EFFECTS.register("grace", () -> new GraceEffect(
            MobEffectCategory.BENEFICIAL, 0xFDC723));

    public static final Holder<MobEffect> INSTANT_SOULWARD_EFFECT = MOB_EFFECTS.register("instant_soulward", () -> new InstantSoulwardEffect(
            MobEffectCategory.BENEFICIAL, 0xDA70D6));

    public static final Holder<MobEffect> INSTANT_MANA_EFFECT = MOB_EFFECTS.register("instant_mana", () -> new InstantArsManaEffect(
            MobEffectCategory.BENEFICIAL, 0x5D3FD3));

    /**
     * Without this call the register is never attached, so none of the three effects is created
     * and their holders never resolve.
     */
    public static void register(IEventBus eventBus){
        MOB_EFFECTS.register(eventBus);
    }

}
