/*
 * Defines what every devil fruit supplies (grade, element, colour, particle, strength, immunities,
 * skill texts, attack hooks) and turns a fruit into a tagged chorus fruit item and back. create()
 * writes the identifier as the first of three lore lines. fromItem reads that line, strips the
 * magic formatting and resolves it through Fruits.valueOf, so the round trip only works when
 * identifier() equals a Fruits constant name. effect routes a zero-based slot index to slot1
 * through slot9, which do nothing by default, so each fruit overrides just the slots it uses.
 */
package sh99.devilfruits.Item.Fruit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.item.Item;

public interface DevilFruit extends Item {
    Grade grade();

    Element element();

    String originalName();

    String color();

    default String coloredName() {
        return color() + name();
    }

    Particle particle();

    default int speed() {
        return 1;
    }

    /**
     * Returns a new list on each call, so the default is no immunities and callers may change the
     * result without affecting later calls.
     */
    default List<EntityDamageEvent.DamageCause> immunities() {
        return new ArrayList<>();
    }

    default List<String> skills() {
        return new ArrayList<>();
    }

    /**
     * Slot 0 runs slot1 and slot 8 runs slot9; any other value, including negatives, matches no
     * case and does nothing.
     */
    default void effect(int slot, Player player, Block interactedBlock) {
        switch (slot) {
            case 0:
                slot1(player);
                break;
            case 1:
                slot2(player);
                break;
            case 2:
                slot3(player);
                break;
            case 3:
                slot4(player);
                break;
            case 4:
                slot5(player);
                break;
            case 5:
                slot6(player);
                break;
            case 6:
                slot7(player);
                break;
            case 7:
                slot8(player);
                break;
            case 8:
                slot9(player);
                break;
        }
    }

    default void slot1(Player player) {
    }

    default void slot2(Player player) {
    }

    default void slot3(Player player) {
    }

    default void slot4(Player player) {
    }

    default void slot5(Player player) {
    }

    default void slot6(Player player) {
    }

    default void slot7(Player player) {
    }

    default void slot8(Player player) {
    }

    default void slot9(Player player) {
    }

    void effectOnEntity(Player player, Entity gettingAttacked, Vector relativeBlockLook);

    default int strength() {
        return 1;
    }

    void passive(Player player);

    default void effectOnMarker(Location marker, Player player, String attackKey) {
    }

    @Override
    default ItemStack create() {
        // Builds one chorus fruit item; a missing item meta or a null name gives null instead of
        // an item, so callers must check for null.
        ItemStack itemStack = new ItemStack(Material.CHORUS_FRUIT, 1);
        ItemMeta itemMeta = itemStack.getItemMeta();
        if (null == itemMeta) {
            return null;
        }
        if (null == name()) {
            return null;
        }
        itemMeta.setDisplayName(color() + name());
        itemMeta.setCustomModelData(customModelData());
        // The lore layout is fixed at three lines with the identifier first, which is what
        // fromItem checks against.
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.MAGIC + identifier());
        lore.add(ChatColor.GRAY + element().name());
        lore.add(ChatColor.GRAY + grade().name());
        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

    static DevilFruit fromItem(ItemStack itemStack) {
        ItemMeta itemMeta = itemStack.getItemMeta();
        if (null == itemMeta) {
            return null;
        }
        if (null == itemMeta.getLore()) {
            return null;
        }
        List<String> lore = itemMeta.getLore();
        // Exactly three lore lines are required; an item with more or fewer lines is not treated
        // as a fruit.
        if (3 != lore.size()) {
            return null;
        }
        String identifier = lore.get(0);
        // Removing the magic colour code leaves the bare identifier, e.g. the MAGIC code followed
        // by FLAME_FLAME_FRUIT becomes FLAME_FLAME_FRUIT.
        identifier = identifier.replace(ChatColor.MAGIC + "", "");
        DevilFruit devilFruit;
        try {
            devilFruit = Fruits.valueOf(identifier).getFruit();
        } catch (IllegalArgumentException e) {
            // lore does not name a known fruit
            return null;
        }
        if (null == devilFruit) {
            return null;
        }
        return devilFruit;
    }
}
