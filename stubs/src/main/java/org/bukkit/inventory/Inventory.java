// Bukkit stub
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;

public class Inventory extends ArrayList<ItemStack> {

    public Inventory(int size) { super(Collections.nCopies(size, null)); }

    /**
     * No stacking; a full inventory throws instead of returning leftovers.
     */
    public void addItem(ItemStack item) { set(indexOf(null), item); }

    public void setItem(int slot, ItemStack item) { set(slot, item); }

    public ItemStack getItemInMainHand() { return get(0); }

    public void setItemInMainHand(ItemStack item) { set(0, item); }

    public String toString() { return stream().filter(item -> item != null).map(item -> item.getItemMeta().displayName).toList().toString(); }
}
