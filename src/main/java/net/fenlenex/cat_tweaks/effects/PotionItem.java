/*
 * Registers six potions, three levels each of instant soul ward and instant mana. Every potion
 * wraps one effect instance from ModEffects that lasts 1 tick, with amplifier 0, 1 and 2 for
 * levels 1 to 3. Registration follows the same deferred pattern as ModEffects, so register must
 * attach POTIONS to an event bus before any holder resolves.
 */
package net.fenlenex.cat_tweaks.effects;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PotionItem {
    /**
     * The registry names below live in the "cat_tweaks" namespace, for example
     * cat_tweaks:instant_soulward_lv1.
     */
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(Registries.POTION, "cat_tweaks");

    // Instant SoulWard
    public static final DeferredHolder<Potion, Potion> INSTANT_SOULWARD_POTION_LV1 = POTIONS.register("instant_soulward_lv1",
            () -> new Potion(new MobEffectInstance(ModEffects.INSTANT_SOULWARD_EFFECT, 1, 0)));
    /**
     * Amplifier 1 restores 4 soul ward plus 10% of capacity.
     */
    public static final DeferredHolder<Potion, Potion> INSTANT_SOULWARD_POTION_LV2 = POTIONS.register("instant_soulward_lv2",
            () -> new Potion(new MobEffectInstance(ModEffects.INSTANT_SOULWARD_EFFECT, 1, 1)));
    /**
     * Amplifier 2 restores 6 soul ward plus 15% of capacity.
     */
    public static final DeferredHolder<Potion, Potion> INSTANT_SOULWARD_POTION_LV3 = POTIONS.register("instant_soulward_lv3",
            () -> new Potion(new MobEffectInstance(ModEffects.INSTANT_SOULWARD_EFFECT, 1, 2)));

    // Instant Mana
    public static final DeferredHolder<Potion, Potion> INSTANT_MANA_POTION_LV1 = POTIONS.register("instant_mana_lv1",
            () -> new Potion(new MobEffectInstance(ModEffects.INSTANT_MANA_EFFECT, 1, 0)));
    /**
     * The duration of 1 tick matches the soul ward potions; only the amplifier changes between
     * levels.
     */
    public static final DeferredHolder<Potion, Potion> INSTANT_MANA_POTION_LV2 = POTIONS.register("instant_mana_lv2",
            () -> new Potion(new MobEffectInstance(ModEffects.INSTANT_MANA_EFFECT, 1, 1)));
    public static final DeferredHolder<Potion, Potion> INSTANT_MANA_POTION_LV3 = POTIONS.register("instant_mana_lv3",
            () -> new Potion(new MobEffectInstance(ModEffects.INSTANT_MANA_EFFECT, 1, 2)));

    /**
     * Attaches the potion register; the effect holders these potions use come from ModEffects,
     * which must also be registered.
     */
    public static void register(IEventBus modEventBus) {
        POTIONS.register(modEventBus);
    }

}
