// Stand-in for the Bukkit API (the server is a host program, not rebuilt here).
package org.bukkit.command;

/**
 * Whoever runs a command.
 */
public interface CommandSender {
    void sendMessage(String message);
}
