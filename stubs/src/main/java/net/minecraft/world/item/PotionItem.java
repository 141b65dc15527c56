// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;

public class PotionItem extends Item {
    /**
     * The stack is neither consumed nor swapped for a bottle here, unlike Minecraft.
     */
    public void finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        PotionContents contents = stack.get(DataComponents.POTION_CONTENTS);
        if (level.isClientSide() || contents == null) return;
        for (MobEffectInstance instance : contents.getAllEffects()) {
            MobEffect effect = instance.getEffect().value();
            if (effect.isInstantenous()) {
                effect.applyInstantenousEffect(entity, entity, entity, instance.getAmplifier(), 1.0);
            } else {
                entity.addEffect(new MobEffectInstance(instance.getEffect(), instance.getDuration(), instance.getAmplifier()));
            }
        }
    }
}
