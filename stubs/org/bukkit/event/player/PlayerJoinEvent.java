// Stand-in for the Bukkit API (the server is a host program, not rebuilt here).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * A player joins the server.
 */
public class PlayerJoinEvent {
    private final Player player;

    public PlayerJoinEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
