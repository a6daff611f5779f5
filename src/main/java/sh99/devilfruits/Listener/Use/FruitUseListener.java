/*
 * Turns player clicks into devil fruit powers. Both handlers act only for an empty main hand, look
 * up the player's fruit in DevilFruitOwnerStorage, and refuse with a translated message in any
 * world whose name is in protectedWorlds. Interactions that are not right clicks, on air or on no
 * block, run the fruit's effect for the held hotbar slot after a particle burst. Right clicks on
 * an entity run effectOnEntity instead. The storage and world list are set once in the
 * constructor.
 */
package sh99.devilfruits.Listener.Use;

import java.io.IOException;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Translate.Trans;

public class FruitUseListener implements Listener {

    private static final float DEFAULT_WALK_SPEED = 0.2f;

    private DevilFruitOwnerStorage devilFruitOwnerStorage;
    /**
     * Checked with List.contains against the player's current world name, so a match must be
     * exact.
     */
    private List<String> protectedWorlds;

    public FruitUseListener(DevilFruitOwnerStorage devilFruitOwnerStorage, List<String> protectedWorlds) {
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
        this.protectedWorlds = protectedWorlds;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onInteractionPower(PlayerInteractEvent event) throws IOException, InvalidConfigurationException {
        // Powers are triggered by non-right-click interactions with an empty hand
        if (event.getAction().equals(Action.RIGHT_CLICK_AIR) || event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
            return;
        }
        if (!event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.AIR)) {
            return;
        }
        // Passes only when no block was clicked or the block is AIR or VOID_AIR, so left clicks on
        // solid blocks fire no power.
        if (null != event.getClickedBlock() && !event.getClickedBlock().getType().equals(Material.AIR) && !event.getClickedBlock().getType().equals(Material.VOID_AIR)) {
            return;
        }
        Player player = event.getPlayer();

        DevilFruit devilFruit = devilFruitOwnerStorage.getFruit(player);
        if (null == devilFruit) {
            return;
        }
        // Checked after the fruit lookup, so players without a fruit never get this message.
        if (protectedWorlds.contains(player.getWorld().getName())) {
            player.sendMessage(Trans.translate("devilfruits.listener.fruit_use.protected_world", ChatColor.GRAY + "You can " + ChatColor.YELLOW + "not" + ChatColor.GRAY + " use your devil fruit power in this world."));
            return;
        }

        // The held hotbar index, 0 to 8, goes to effect and picks the power.
        int slot = player.getInventory().getHeldItemSlot();

        // Particles are placed 2 blocks above the player's feet: feet at y 64 put them at y 66.
        Location loc = player.getLocation().clone();
        loc.setY(loc.getY() + 2D);

        World world = player.getLocation().clone().getWorld();
        if (null == world) {
            return;
        }
        // The burst of 10 particles is spawned before effect runs, so it is already shown if
        // effect throws.
        world.spawnParticle(devilFruit.particle(), loc, 10);
        // The clicked block is passed as is and may be null or an air block.
        devilFruit.effect(slot, player, event.getClickedBlock());
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onInteractionAtEntityPower(PlayerInteractAtEntityEvent event) throws IOException, InvalidConfigurationException {
        // There is no action filter: right clicks on entities land here, since onInteractionPower
        // ignores right clicks. The server raises the event once for each hand; only the main
        // hand's runs the power.
        if (!EquipmentSlot.HAND.equals(event.getHand())) {
            return;
        }
        // Same empty-main-hand rule as onInteractionPower.
        if (!event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.AIR)) {
            return;
        }
        Player player = event.getPlayer();

        DevilFruit devilFruit = devilFruitOwnerStorage.getFruit(player);
        if (null == devilFruit) {
            return;
        }

        if (protectedWorlds.contains(player.getWorld().getName())) {
            player.sendMessage(Trans.translate("devilfruits.listener.fruit_use.protected_world", ChatColor.GRAY + "You can " + ChatColor.YELLOW + "not" + ChatColor.GRAY + " use your devil fruit power in this world."));
            return;
        }

        // Bukkit gives the clicked position relative to the entity; each fruit decides whether to
        // use it.
        devilFruit.effectOnEntity(player, event.getRightClicked(), event.getClickedPosition());
    }

}
