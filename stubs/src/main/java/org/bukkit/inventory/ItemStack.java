// Bukkit stub
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private BlockStateMeta meta = new BlockStateMeta();

    public ItemStack(Material type) { meta.displayName = type.name(); }

    public boolean hasItemMeta() { return meta != null; }

    /**
     * Returns the shared meta, not Bukkit's copy.
     */
    public BlockStateMeta getItemMeta() { return meta; }

    public void setItemMeta(ItemMeta meta) { this.meta = (BlockStateMeta) meta; }
}
