// Stand-in for the game server's API, not the real one: only what the plug-in calls.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/** A command from plugin.yml: runs its executor, and shows the usage when the executor returns false. */
public class PluginCommand extends Command {
    private CommandExecutor executor;
    private TabCompleter tabCompleter;

    public PluginCommand(String name, String usage) {
        super(name, usage);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter tabCompleter) {
        this.tabCompleter = tabCompleter;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean success = executor.onCommand(sender, this, label, args);
        if (!success && null != getUsage()) {
            for (String line : getUsage().replace("<command>", label).split("\n")) {
                sender.sendMessage(line);
            }
        }
        return success;
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        List<String> completions = null == tabCompleter ? null : tabCompleter.onTabComplete(sender, this, alias, args);
        return null == completions ? new ArrayList<>() : completions;
    }
}
