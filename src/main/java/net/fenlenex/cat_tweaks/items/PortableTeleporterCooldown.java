/*
 * Puts a per-player cooldown on Mekanism portable teleporter jumps, counted in overworld game
 * ticks. Each teleport event is either cancelled with an action-bar message while the stored end
 * tick is still ahead, or records a new end tick. register() must be called to add the listener to
 * the NeoForge event bus, because the class has no subscriber annotation.
 */
package net.fenlenex.cat_tweaks.items;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import mekanism.api.event.MekanismTeleportEvent;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.fenlenex.cat_tweaks.CatastropheConfigs;

//Mekanism

public class PortableTeleporterCooldown {

    /**
     * Maps each player UUID to the overworld game tick at which that player's cooldown ends.
     */
    private static final Map<UUID, Long> Cooldown = new HashMap<>();

    @SubscribeEvent
    private static void onTeleport(MekanismTeleportEvent.PortableTeleporter event) {
        Player player = event.getEntity();
        // Overworld time gives one clock no matter which dimension the player teleports from.
        long now = player.getServer().overworld().getGameTime();
        long cooldownEnd = Cooldown.getOrDefault(player.getUUID(), 0L);
        // Rounds the remaining ticks up to whole seconds, so 21 ticks left gives 1.05, shown as
        // 2s.
        long secondsLeft = (long) Math.ceil((cooldownEnd - now) / 20.0);

        if (now < cooldownEnd) {
            player.displayClientMessage(
                    Component.literal("Teleport is on cooldown for " + secondsLeft + "s")
                            .withStyle(ChatFormatting.GREEN),
                    true
            );
            event.setCanceled(true);
            return;
        }
        // The 20L literal keeps the seconds-to-ticks product in long arithmetic.
        Cooldown.put(player.getUUID(), now + CatastropheConfigs.portableTeleporterCooldown.getAsInt() * 20L);
    }

    public static void register() {
        NeoForge.EVENT_BUS.addListener(PortableTeleporterCooldown::onTeleport);
    }
}
