package com.priredor.social;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Sends the configured message of the day to each player who joins.
 */
public class JoinMOTD implements Listener {
    private final Main plugin;

    /**
     * Kept so each join can read the plugin's config at that moment.
     */
    public JoinMOTD(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        if (plugin.getConfig().getBoolean("JoinMOTD.Enable")) {
            Player p = event.getPlayer();
            // An absent path gives an empty list, so nothing is sent rather than failing.
            List<String> motd = plugin.getConfig().getStringList("JoinMOTD.Message");
            // Each entry is its own chat line, with & codes translated and placeholders set.
            motd.forEach(message -> p.sendMessage(Main.setPlaceholders(p, ChatColor.translateAlternateColorCodes('&', message))));
        }
    }
}
