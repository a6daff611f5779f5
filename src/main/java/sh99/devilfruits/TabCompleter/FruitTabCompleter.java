package sh99.devilfruits.TabCompleter;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

import sh99.devilfruits.Item.Fruit.Fruits;

/**
 * Completes the first argument of the fruit command with "all" and the fruit names that start
 * with what is typed.
 */
public class FruitTabCompleter implements TabCompleter {
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> completions = new ArrayList<>();
        if (1 != args.length) {
            return completions;
        }
        List<String> candidates = new ArrayList<>();
        candidates.add("all");
        for (Fruits fruit : Fruits.values()) {
            candidates.add(fruit.name());
        }
        for (String candidate : candidates) {
            if (candidate.startsWith(args[0])) {
                completions.add(candidate);
            }
        }
        return completions;
    }
}
