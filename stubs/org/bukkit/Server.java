// Stand-in for the Bukkit server, a host program not rebuilt here: its start loads the plugin on
// the classpath, enables it and plays the players, joins and commands typed at its console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * The server: its plugin's commands, its plugin manager and the console start.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /**
     * Bukkit's Server is an interface with no main or run; this console start, which reads join,
     * perm and command lines, exists only in this stub.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        run(new File("."), new BufferedReader(new InputStreamReader(System.in)), System.out);
    }

    /**
     * Loads the plugin of plugin.yml with its data folder in dir/plugins/NAME, enables it, plays
     * the console's lines, and disables it at their end.
     */
    public static void run(File dir, BufferedReader console, PrintStream out) throws Exception {
        Server server = new Server();
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        // Only each command's usage is read here; real Bukkit also applies the aliases and
        // permission that plugin.yml gives, which this stub ignores.
        commands.forEach((name, command) -> server.commands.put(name.toLowerCase(),
                new PluginCommand(name, (String) command.getOrDefault("usage", "/<command>"))));
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, name, new File(dir, "plugins/" + name));
        plugin.onEnable();

        Map<String, Player> players = new HashMap<>();
        Function<String, Player> player = playerName -> players.computeIfAbsent(playerName, key -> new Player(key, out));
        for (String line; (line = console.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words.length >= 2 && words[0].equals("join")) {
                player.apply(words[1]).setDisplayName(words.length > 2 ? words[2] : words[1]);
                server.pluginManager.callEvent(new PlayerJoinEvent(player.apply(words[1])));
            } else if (words.length == 3 && words[0].equals("perm")) {
                player.apply(words[1]).addPermission(words[2]);
            } else if (words.length >= 2 && words[1].startsWith("/")) {
                String label = words[1].substring(1);
                PluginCommand command = server.getPluginCommand(label);
                CommandSender sender = words[0].equals("CONSOLE") ? out::println : player.apply(words[0]);
                if (command == null) {
                    sender.sendMessage("Unknown command. Type \"/help\" for help.");
                } else {
                    command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
                }
            } else if (!line.isBlank()) {
                out.println("Type: join NAME [DISPLAYNAME] | perm NAME NODE | NAME|CONSOLE /COMMAND [ARGS...]");
            }
        }
        plugin.onDisable();
    }
}
