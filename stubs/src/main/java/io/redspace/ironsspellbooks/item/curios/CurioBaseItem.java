// Stand-in for Iron's Spells 'n Spellbooks.
package io.redspace.ironsspellbooks.item.curios;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.attachment.AttachmentType;

public class CurioBaseItem extends Item {
    public static final AttachmentType<Set<Item>> CURIOS = new AttachmentType<>(HashSet::new);

    /**
     * Checks an attachment set here; Iron's checks Curios slots.
     */
    public boolean isEquippedBy(LivingEntity entity) { return entity.getData(CURIOS).contains(this); }
}
