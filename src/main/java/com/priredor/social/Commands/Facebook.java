/*
 * Answers the Facebook command for players by reading the Facebook section of the plugin config on
 * every call. Players with the configured permission node get each line of the message list; other
 * players get the refusal text.
 */
package com.priredor.social.Commands;

import com.priredor.social.Main;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Facebook implements CommandExecutor {


    private final Main plugin;

    private Main instace;

    public Facebook(Main plugin) {
        this.plugin = plugin;

    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // A disabled entry, a different command name or a sender that is not a player returns
        // false. Bukkit then shows the command's usage text.
        if (plugin.getConfig().getBoolean("SocialCommands.Facebook.Enable") && cmd.getName().equalsIgnoreCase("Facebook") && sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission(plugin.getConfig().getString("SocialCommands.Facebook.CmdPermission"))) {
                // An empty or absent message list sends no lines but still returns true, so no
                // usage text appears.
                List<String> Facebook1 = plugin.getConfig().getStringList(ChatColor.translateAlternateColorCodes('&', "SocialCommands.Facebook.Message"));
                Facebook1.forEach(message -> p.sendMessage(ChatColor.translateAlternateColorCodes('&', message).replace("%player%", p.getDisplayName())));

                return true;
            } else {
                // The refusal text is sent as stored, without '&' translation or %player%
                // substitution.
                p.sendMessage(plugin.getConfig().getString("SocialCommands.Facebook.NoPerms"));
                return true;

            }
        }
        return false;
    }
}
