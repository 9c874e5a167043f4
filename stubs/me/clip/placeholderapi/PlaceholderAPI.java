// Stand-in for the PlaceholderAPI plugin, which no registry serves: it acts as PlaceholderAPI
// does with only its Player expansion's %player_name% installed.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

/**
 * Expands the placeholders it knows and leaves every other one as written.
 */
public final class PlaceholderAPI {
    private PlaceholderAPI() {
    }

    public static String setPlaceholders(Player player, String text) {
        return text.replace("%player_name%", player.getName());
    }
}
