/*
 * Answers the Discord command for players. When the Discord section of the config is enabled and
 * the player holds the permission node named there, it sends each line of the configured message
 * list; otherwise it sends the configured refusal text.
 */
package com.priredor.social.Commands;

import com.priredor.social.Main;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

    public class Discord implements CommandExecutor {
        private final Main plugin;
        private Main instace;

        public Discord(Main plugin) {
            this.plugin = plugin;

        }
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    // A disabled entry, a different command name or a sender that is not a player returns
    // false. Bukkit then shows the command's usage text.
    if (plugin.getConfig().getBoolean("SocialCommands.Discord.Enable") && cmd.getName().equalsIgnoreCase("Discord") && sender instanceof Player) {
        Player p = (Player) sender;
        if (p.hasPermission(plugin.getConfig().getString("SocialCommands.Discord.CmdPermission"))) {
            // The key path holds no '&', so the lookup uses it as written. A missing or empty list
            // sends nothing, yet the command still counts as handled.
            List<String> Discord1 = plugin.getConfig().getStringList(ChatColor.translateAlternateColorCodes('&',"SocialCommands.Discord.Message"));
            // Colour codes are translated before %player% is replaced. For example, '&aHi
            // %player%' for display name Steve becomes '§aHi Steve'.
            Discord1.forEach(message -> p.sendMessage(ChatColor.translateAlternateColorCodes('&',message).replace("%player%", p.getDisplayName())));

            return true;
        } else {
            p.sendMessage(plugin.getConfig().getString("SocialCommands.Discord.NoPerms"));
            return true;

        }
        

    }
        return false;
}
}
