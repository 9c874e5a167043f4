// Stand-in for the Bukkit API (the server is a host program, not rebuilt here).
package org.bukkit.command;

/**
 * Runs a command for the server.
 */
public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
