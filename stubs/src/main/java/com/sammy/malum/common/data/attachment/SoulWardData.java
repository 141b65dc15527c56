// Stand-in for Malum.
package com.sammy.malum.common.data.attachment;

import com.sammy.malum.registry.common.MalumAttributes;
import net.minecraft.world.entity.player.Player;

public class SoulWardData {
    private double soulWard;

    public double getSoulWard() { return soulWard; }

    public void recoverSoulWard(Player player, double amount) {
        soulWard = Math.min(soulWard + amount, player.getAttributeValue(MalumAttributes.SOUL_WARD_CAPACITY));
    }
}
