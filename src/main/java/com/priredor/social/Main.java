/*
 * Enables the plugin. It stores itself in a static field, attaches one executor per social
 * command, registers a join listener, and copies config defaults to disk. Executors receive this
 * instance and read its config when each command runs, so the config steps can follow their
 * registration. It also offers a static helper that fills PlaceholderAPI and local player tokens
 * into a string.
 */
package com.priredor.social;

import com.priredor.social.Commands.Discord;
import com.priredor.social.Commands.Facebook;
import com.priredor.social.Commands.Skype;
import com.priredor.social.Commands.TeamSpeak;
import com.priredor.social.Commands.Tienda;
import com.priredor.social.Commands.Twitter;
import com.priredor.social.Commands.Youtube;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private static Main instance;

    @Override
    public void onEnable() {
        instance = this;
        getLogger().info("§b§lEl Plugin Fue Activado Correctamente");
        getLogger().info("§b§lListo para COnfigurar");

        // Comandos

        getCommand("Facebook").setExecutor(new Facebook(this));
        getCommand("Twitter").setExecutor(new Twitter(this));
        getCommand("Discord").setExecutor(new Discord(this));
        getCommand("TeamSpeak").setExecutor(new TeamSpeak(this));
        getCommand("Skype").setExecutor(new Skype(this));
        getCommand("Youtube").setExecutor(new Youtube(this));
        getCommand("Tienda").setExecutor(new Tienda(this));
        // Each name must be declared in the plugin descriptor; otherwise getCommand returns null
        // and setExecutor throws during enable.
        getCommand("Store").setExecutor(new Tienda(this));

        // event.
        getServer().getPluginManager().registerEvents(new JoinMOTD(instance), instance);

        // Configuración

        getConfig().options().copyDefaults(true);
        // This writes the bundled config.yml to the data folder only when no file exists there
        // yet.
        saveDefaultConfig();



    }
    /**
     * PlaceholderAPI resolves its tokens first, then the two local tokens are replaced. Replacing
     * %player% does not touch %player-displayname%, because the character after 'player' differs.
     * So '%player% / %player-displayname%' for name Steve, display name Boss becomes 'Steve /
     * Boss'.
     */
    public static String setPlaceholders(Player p, String s){
        s = PlaceholderAPI.setPlaceholders(p, s);
        s = s.replace("%player%", p.getName());
        s = s.replace("%player-displayname%", p.getDisplayName());
        return s;
    }

    @Override
    public void onDisable() {
        getLogger().info ("§cPlugin Desactivado Correctamente");
        // Because an existing config.yml is left alone, this does not save in-memory config
        // changes.
        saveDefaultConfig();

    }
}
