// Stand-in for Iron's Spells 'n Spellbooks.
package io.redspace.ironsspellbooks.player;

import io.redspace.ironsspellbooks.api.events.SpellTeleportEvent;
import io.redspace.ironsspellbooks.item.curios.CurioBaseItem;
import io.redspace.ironsspellbooks.registries.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class ServerPlayerEvents {
    public static void onSpellTeleport(SpellTeleportEvent event) {
        if (event.getEntity() instanceof LivingEntity entity && ((CurioBaseItem) ItemRegistry.TELEPORTATION_AMULET.get()).isEquippedBy(entity)) {
            entity.addEffect(new MobEffectInstance(MobEffectRegistry.EVASION, 60, 0));
        }
    }
}
