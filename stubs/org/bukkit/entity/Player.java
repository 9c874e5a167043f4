// Stand-in for the Bukkit API (the server is a host program, not rebuilt here): a player at the console.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;

/**
 * A player; what the server sends to it prints as "[NAME] text".
 */
public class Player implements CommandSender {
    private final String name;
    private final PrintStream out;
    private final Set<String> permissions = new HashSet<>();
    private String displayName;

    public Player(String name, PrintStream out) {
        this.name = name;
        this.displayName = name;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Only added nodes count; Bukkit also grants unset nodes by their default, such as to ops.
     */
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public void addPermission(String node) {
        permissions.add(node);
    }

    @Override
    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }
}
