// Stand-in for the game server's API, not the real one: only what the plug-in calls.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta implements Cloneable {
    private String displayName;
    private Integer customModelData;
    private List<String> lore;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Unset gives 0 here; the server's getCustomModelData throws unless hasCustomModelData is
     * true.
     */
    public int getCustomModelData() {
        return null == customModelData ? 0 : customModelData;
    }

    public void setCustomModelData(Integer customModelData) {
        this.customModelData = customModelData;
    }

    /** A copy of the lore, or null without one. */
    public List<String> getLore() {
        return null == lore ? null : new ArrayList<>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = null == lore ? null : new ArrayList<>(lore);
    }

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.customModelData = customModelData;
        copy.setLore(lore);
        return copy;
    }

    @Override
    public String toString() {
        return "name=" + displayName + " model=" + customModelData + " lore=" + lore;
    }
}
