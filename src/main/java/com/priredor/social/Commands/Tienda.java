/*
 * Answers both the Tienda and the Store command for players from a single config section,
 * SocialCommands.Tienda. The flow matches the other social commands: enable flag, permission
 * check, then the message list or the refusal text.
 */
package com.priredor.social.Commands;

import com.priredor.social.Main;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tienda implements CommandExecutor {


    private final Main plugin;

    private Main instace;

    public Tienda(Main plugin) {
        this.plugin = plugin;

    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Either command name passes, because the plugin registers a separate Tienda instance for
        // each. Both share one enable flag, one permission node and one message list.
        if (plugin.getConfig().getBoolean("SocialCommands.Tienda.Enable") && (cmd.getName().equalsIgnoreCase("Tienda")||cmd.getName().equalsIgnoreCase("Store")) && sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission(plugin.getConfig().getString("SocialCommands.Tienda.CmdPermission"))) {
                List<String> Tienda1 = plugin.getConfig().getStringList(ChatColor.translateAlternateColorCodes('&', "SocialCommands.Tienda.Message"));
                Tienda1.forEach(message -> p.sendMessage(ChatColor.translateAlternateColorCodes('&', message).replace("%player%", p.getDisplayName())));

                return true;
            } else {
                // This returns true even when the permission is missing, so Bukkit prints no usage
                // text.
                p.sendMessage(plugin.getConfig().getString("SocialCommands.Tienda.NoPerms"));
                return true;

            }
        }
        return false;
    }
}
