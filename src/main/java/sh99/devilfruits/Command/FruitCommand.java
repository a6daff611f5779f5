/*
 * Handles an operator-only command that either lists the sender's current devil fruit skills and
 * immunities or gives fruit items. The owner storage passed to the constructor is only read, in
 * the no-argument branch, to find which fruit the player has. The give branches look fruits up by
 * Fruits constant name and build each item through the fruit's create().
 */
package sh99.devilfruits.Command;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Translate.Trans;

public class FruitCommand implements CommandExecutor {

    private DevilFruitOwnerStorage devilFruitOwnerStorage;

    public FruitCommand(DevilFruitOwnerStorage devilFruitOwnerStorage) {
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and other non-player senders get false, which Bukkit answers with the command's
        // usage message.
        if (!(sender instanceof Player)) {
            return false;
        }
        if (!sender.isOp()) {
            return false;
        }
        Player player = (Player) sender;
        // No arguments means show the sender's own fruit; a player without one gets false rather
        // than an error text.
        if (args.length <= 0) {
            try {
                DevilFruit df = devilFruitOwnerStorage.getFruit(player);
                if (null == df) {
                    return false;
                }
                player.sendMessage(ChatColor.BOLD + "" + ChatColor.GOLD + "Skills");
                for (String skill : df.skills()) {
                    player.sendMessage(skill);
                }
                player.sendMessage(ChatColor.BOLD + "" + ChatColor.RED + "Immunities");
                for (EntityDamageEvent.DamageCause damageCause : df.immunities()) {
                    // Underscores are dropped and the name is lowercased, so FIRE_TICK is shown as
                    // firetick.
                    player.sendMessage(ChatColor.GRAY + damageCause.toString().replace("_", "").toLowerCase());
                }
            } catch (IOException | InvalidConfigurationException e) {
                // Storage read failures are only printed to the log, and the branch still returns
                // true.
                e.printStackTrace();
            }
            return true;
        }
        if (!sender.isOp()) {
            return false;
        }
        String fruitname = args[0];
        // The literal all gives one item of every Fruits constant in a single call.
        if (fruitname.equals("all")) {
            for (Fruits fruit : Fruits.values()) {
                player.getInventory().addItem(fruit.getFruit().create());
            }
            player.updateInventory();
            return true;
        }
        DevilFruit devilFruit;
        try {
            // valueOf is case sensitive, so the argument must be the exact constant name; anything
            // else falls through to the not-exist message.
            devilFruit = Fruits.valueOf(fruitname).getFruit();
        } catch (IllegalArgumentException e) {
            // unknown fruit name
            devilFruit = null;
        }
        if (null == devilFruit) {
            player.sendMessage(Trans.translate("devilfruits.command.fruit.not_exist", ChatColor.RED + "This fruit does not exist."));
            return true;
        }
        player.getInventory().addItem(devilFruit.create());
        player.updateInventory();
        return true;
    }
}
