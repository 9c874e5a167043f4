// Stand-in for the Bukkit API (the server is a host program, not rebuilt here).
package org.bukkit.command;

/**
 * A plugin's command; the server runs it through its executor.
 */
public class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name, String usage) {
        super(name, usage);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Runs the executor; when it returns false the sender gets the usage line. */
    public void execute(CommandSender sender, String label, String[] args) {
        // Bukkit first checks the command's plugin.yml permission; this stub never does.
        if (executor == null || !executor.onCommand(sender, this, label, args)) {
            sender.sendMessage(getUsage().replace("<command>", label));
        }
    }
}
