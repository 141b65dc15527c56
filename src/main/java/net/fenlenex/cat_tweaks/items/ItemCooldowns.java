/*
 * Enforces configurable cooldowns on Ars Nouveau warp scrolls and stable warp scrolls when a
 * player right-clicks one on the server. A click during an active cooldown is cancelled; otherwise
 * the cooldown for that scroll type starts, so each kind is timed on its own.
 */
package net.fenlenex.cat_tweaks.items;

import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.fenlenex.cat_tweaks.CatastropheConfigs;

@EventBusSubscriber(modid = "cat_tweaks")
public class ItemCooldowns {

    @SubscribeEvent
    public static void addCooldowns(PlayerInteractEvent.RightClickItem event) {
        // Cooldowns are only checked and set on the server; client-side clicks pass through
        // untouched.
        if (event.getLevel().isClientSide()) return;
        // Nothing happens unless Ars Nouveau is loaded.
        if (!ModList.get().isLoaded("ars_nouveau")) return;

        if (event.getItemStack().is(ItemsRegistry.WARP_SCROLL.get())) {
            if (event.getEntity().getCooldowns().isOnCooldown(ItemsRegistry.WARP_SCROLL.get())) {
                event.setCanceled(true);
                return;
            }
            // The config value is in seconds and item cooldowns take ticks, so 30 seconds becomes
            // 600 ticks.
            event.getEntity().getCooldowns().addCooldown(ItemsRegistry.WARP_SCROLL.get(), CatastropheConfigs.warpScrollCooldown.getAsInt() * 20);
        } else if (event.getItemStack().is(ItemsRegistry.STABLE_WARP_SCROLL.get())) {
            if (event.getEntity().getCooldowns().isOnCooldown(ItemsRegistry.STABLE_WARP_SCROLL.get())) {
                event.setCanceled(true);
                return;
            }
            event.getEntity().getCooldowns().addCooldown(ItemsRegistry.STABLE_WARP_SCROLL.get(), CatastropheConfigs.stabilizedWarpCooldown.getAsInt() * 20);
        }
    }
}
