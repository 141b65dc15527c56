// Stand-in for Ars Nouveau.
package com.hollingsworth.arsnouveau.common.capability;

import com.hollingsworth.arsnouveau.api.perk.PerkAttributes;
import net.minecraft.world.entity.LivingEntity;

public class ManaCap {
    private final LivingEntity livingEntity;
    private double mana;

    public ManaCap(LivingEntity livingEntity) { this.livingEntity = livingEntity; }
    public double getCurrentMana() { return mana; }

    public double addMana(double amount) {
        mana = Math.min(mana + amount, livingEntity.getAttributeValue(PerkAttributes.MAX_MANA));
        return mana;
    }
}
