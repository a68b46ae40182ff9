/*
 * Drives the plugin through the stub harness: Bukkit.main loads plugin.yml, enables the plugin,
 * puts the player's eye at (0, 64, 0) facing (0, -1, 2), then replays commands and fishing states.
 * Tests check inventories by display name and the primed TNT the world collects.
 */
package me.nick.orbitalrailgun;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Assert;
import org.junit.Test;

public class OrbitalRailgunTest extends Assert {

    @Test
    public void giveCommands() throws Exception {
        Bukkit.main("/give_stabshot", "/give_shulker");
        var inventory = Bukkit.player.getInventory();
        var box = inventory.get(1).getItemMeta().getBlockState().getInventory();
        assertEquals("[stabshot, RED_SHULKER_BOX]", inventory.toString());
        assertEquals(63, inventory.get(0).getItemMeta().damage);
        assertEquals("[" + "stabshot, ".repeat(12) + "nukeshot, ".repeat(11) + "nukeshot]", box.toString());
        // The 24 filled slots are indices 0 to 23 of the box's 27.
        assertNull(box.get(24));
        assertTrue(Bukkit.dispatchCommand(new CommandSender() { }, "give_nukeshot"));
    }

    @Test
    public void stabshotAtBlockInSight() throws Exception {
        Bukkit.main("/give_stabshot", "FISHING");
        var tnt = Bukkit.world.entities();
        assertEquals(0, tnt.size());
        Bukkit.play("REEL_IN");
        Bukkit.play("REEL_IN");
        assertEquals(250, tnt.size());
        assertEquals(0, tnt.get(0).fuseTicks);
        assertEquals(60.5, tnt.get(0).location.y(), 0);
    }

    @Test
    public void nukeshotWithNothingInSight() throws Exception {
        Bukkit.main();
        // From y 364 the ray along (0, -1, 2) reaches the y 60 ground only after about 680 blocks.
        var eye = Bukkit.player.getEyeLocation().add(0, 300, 0);
        // Player is an immutable record, so it is replaced, keeping its inventory and world.
        Bukkit.player = new Player(eye, Bukkit.player.getInventory(), Bukkit.world);
        Bukkit.play("/give_nukeshot");
        Bukkit.play("REEL_IN");
        var tnt = Bukkit.world.entities();
        assertEquals(600, tnt.size());
        assertEquals(eye.add(eye.getDirection().normalize().multiply(80)).add(0, 50, 0), tnt.get(599).location);
        assertEquals(80, tnt.get(599).fuseTicks);
        assertEquals(1.37, Math.hypot(tnt.get(599).velocity.x(), tnt.get(599).velocity.z()), 1e-9);
    }
}
