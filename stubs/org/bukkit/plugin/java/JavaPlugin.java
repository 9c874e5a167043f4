// Stand-in for the Bukkit API (the server is a host program, not rebuilt here): a plugin's base class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/**
 * A plugin as the server loads it: its data folder, config, commands and logger.
 */
public abstract class JavaPlugin {
    private Server server;
    private String name;
    private File dataFolder;
    private FileConfiguration config;

    /** Called by the server once, before onEnable. */
    public final void init(Server server, String name, File dataFolder) {
        this.server = server;
        this.name = name;
        this.dataFolder = dataFolder;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return Logger.getLogger(name);
    }

    public PluginCommand getCommand(String command) {
        return server.getPluginCommand(command);
    }

    /** config.yml from the data folder, with the jar's config.yml for the paths it lacks. */
    public FileConfiguration getConfig() {
        if (config == null) {
            File file = new File(dataFolder, "config.yml");
            try (InputStream values = file.exists() ? new FileInputStream(file) : null;
                 InputStream defaults = getClass().getResourceAsStream("/config.yml")) {
                // A malformed file throws here; Bukkit logs it and goes on with an empty config
                // plus the defaults.
                config = new FileConfiguration(load(values), load(defaults));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    private static Map<?, ?> load(InputStream in) {
        Object yaml = in == null ? null : new Yaml().load(in);
        return yaml instanceof Map<?, ?> map ? map : Map.of();
    }

    /** Copies the jar's config.yml into the data folder when no file is there. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                Files.createDirectories(dataFolder.toPath());
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
