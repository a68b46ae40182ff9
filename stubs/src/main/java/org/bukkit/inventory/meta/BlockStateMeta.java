// Bukkit stub
package org.bukkit.inventory.meta;

import org.bukkit.block.ShulkerBox;
import org.bukkit.inventory.Inventory;
import org.bukkit.persistence.PersistentDataContainer;

public class BlockStateMeta implements ItemMeta, Damageable {

    public String displayName;
    public int damage;
    private final PersistentDataContainer container = new PersistentDataContainer();
    private ShulkerBox blockState = new ShulkerBox(new Inventory(27));

    public void setDisplayName(String name) { displayName = name; }

    public PersistentDataContainer getPersistentDataContainer() { return container; }

    public void setDamage(int damage) { this.damage = damage; }

    /**
     * Returns the stored box itself; Bukkit returns a copy needing setBlockState.
     */
    public ShulkerBox getBlockState() { return blockState; }

    public void setBlockState(ShulkerBox blockState) { this.blockState = blockState; }
}
