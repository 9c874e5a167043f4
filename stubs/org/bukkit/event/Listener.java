// Stand-in for the Bukkit API (the server is a host program, not rebuilt here).
package org.bukkit.event;

/**
 * Marks a class whose @EventHandler methods the server calls.
 */
public interface Listener {
}
