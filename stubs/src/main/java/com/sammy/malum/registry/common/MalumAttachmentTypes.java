// Stand-in for Malum.
package com.sammy.malum.registry.common;

import com.sammy.malum.common.data.attachment.SoulWardData;
import net.neoforged.neoforge.attachment.AttachmentType;

public class MalumAttachmentTypes {
    public static final AttachmentType<SoulWardData> SOUL_WARD = new AttachmentType<>(SoulWardData::new);
}
