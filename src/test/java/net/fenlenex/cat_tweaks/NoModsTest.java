/*
 * Loads cat_tweaks alone as a dedicated server with an empty config, and checks that the potion
 * tooltips report the missing mods and that portable teleporter events are not canceled.
 */
package net.fenlenex.cat_tweaks;

import static net.fenlenex.cat_tweaks.AllModsTest.*;
import static net.fenlenex.cat_tweaks.effects.PotionItem.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import mekanism.api.event.MekanismTeleportEvent.PortableTeleporter;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// A dedicated server without the other mods.
class NoModsTest {
    @BeforeAll
    static void load(@TempDir Path game) throws Exception {
        start(game, "", Dist.DEDICATED_SERVER);
    }

    @Test
    void withoutTheOtherMods() {
        var player = join();
        assertEquals(List.of("Ars Nouveau isn't installed!", "Malum is not installed!"), Stream.of(INSTANT_MANA_POTION_LV1, INSTANT_SOULWARD_POTION_LV1)
                .map(potion -> potion(potion).getTooltipLines(player).get(0).getString()).toList());
        // The || short-circuits, so the second post runs only if the first was not canceled; the
        // assertion needs both to pass.
        assertFalse(post(new PortableTeleporter(player)).isCanceled() || post(new PortableTeleporter(player)).isCanceled());
    }
}
