// Stand-in for the game server's API, not the real one: only what the plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

/** 36 slots, of which 0 to 8 are the hotbar; one hotbar slot is held. */
public class PlayerInventory {
    private final ItemStack[] contents = new ItemStack[36];
    private int heldItemSlot;

    public ItemStack getItem(int index) {
        return contents[index];
    }

    public void setItem(int index, ItemStack item) {
        contents[index] = null == item || Material.AIR == item.getType() || item.getAmount() <= 0 ? null : item;
    }

    public ItemStack[] getContents() {
        return contents.clone();
    }

    public int getHeldItemSlot() {
        return heldItemSlot;
    }

    public void setHeldItemSlot(int slot) {
        heldItemSlot = slot;
    }

    /** The held item, or air. */
    public ItemStack getItemInMainHand() {
        ItemStack held = contents[heldItemSlot];
        return null == held ? new ItemStack(Material.AIR) : held;
    }

    /** Each item goes to the first empty slot; those that find none are returned by their index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int slot = 0;
            while (slot < contents.length && null != contents[slot]) {
                slot++;
            }
            if (slot < contents.length) {
                contents[slot] = items[i];
            } else {
                left.put(i, items[i]);
            }
        }
        return left;
    }

    public void clear() {
        java.util.Arrays.fill(contents, null);
    }
}
