/*
 * Gives players single-use fishing rods, tagged in their persistent data, that call down TNT
 * strikes on whatever block the player is looking at when they reel in. Commands hand out either
 * rod or a red shulker box holding 12 of each. The fish listener reads the tags, picks the target
 * by ray trace, schedules the strike 20 ticks later and removes the rod from the main hand at
 * once. Both keys are created in onEnable and must exist before any command or event uses them.
 */
package me.nick.orbitalrailgun;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.FluidCollisionMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.ShulkerBox;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;

public class OrbitalRailgun extends JavaPlugin implements Listener {

    /**
     * Marks nukeshot rods; only the key's presence is checked, never its stored byte.
     */
    private NamespacedKey nukeshotKey;
    private NamespacedKey stabshotKey;
    /**
     * Shared across strikes to jitter the stab column sideways.
     */
    private final Random random = new Random();

    @Override
    public void onEnable() {
        nukeshotKey = new NamespacedKey(this, "nukeshot");
        stabshotKey = new NamespacedKey(this, "stabshot");
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returning true for non-players makes Bukkit print no usage message; the command just
        // does nothing.
        if (!(sender instanceof Player player)) {
            return true;
        }

        // Names are lowercased before matching, and any unknown name returns false so Bukkit shows
        // the usage text.
        switch (command.getName().toLowerCase()) {
            case "give_nukeshot" -> player.getInventory().addItem(createRod("nukeshot", nukeshotKey));
            case "give_stabshot" -> player.getInventory().addItem(createRod("stabshot", stabshotKey));
            case "give_shulker" -> player.getInventory().addItem(createShulker());
            default -> {
                return false;
            }
        }
        return true;
    }

    @EventHandler
    public void onFish(PlayerFishEvent event) {
        // Casting and other fishing states are ignored, so only reeling in fires a strike.
        if (event.getState() != PlayerFishEvent.State.REEL_IN) {
            return;
        }

        Player player = event.getPlayer();
        // Only the main hand is checked, so a tagged rod held in the off hand never fires.
        ItemStack rod = player.getInventory().getItemInMainHand();
        if (rod == null || !rod.hasItemMeta()) {
            return;
        }

        PersistentDataContainer container = rod.getItemMeta().getPersistentDataContainer();
        // A rod carrying both tags sets both flags and gets both strikes.
        boolean isStab = container.has(stabshotKey, PersistentDataType.BYTE);
        boolean isNuke = container.has(nukeshotKey, PersistentDataType.BYTE);
        if (!isStab && !isNuke) {
            return;
        }

        // The target is fixed now, so turning away during the one-tick-second delay does not move
        // the strike.
        Location target = getTargetLocation(player);

        new BukkitRunnable() {
            @Override
            public void run() {
                if (isStab) {
                    spawnStabColumn(target);
                }
                if (isNuke) {
                    spawnNukeOrbital(target);
                }
            }
        }.runTaskLater(this, 20L);

        // This runs right away, before the strike, and clears the slot whatever durability the rod
        // has left.
        breakRod(player);
    }

    private Location getTargetLocation(Player player) {
        Location eye = player.getEyeLocation();
        Vector direction = eye.getDirection().normalize();
        World world = player.getWorld();

        // Reaches 500 blocks, passing through fluids and passable blocks such as grass.
        RayTraceResult result = world.rayTraceBlocks(eye, direction, 500.0, FluidCollisionMode.NEVER, true);
        if (result != null && result.getHitBlock() != null) {
            // Aims at the centre of the hit block, not at its corner.
            return result.getHitBlock().getLocation().add(0.5, 0.5, 0.5);
        }

        // Fallback: if nothing is hit, use a location in line-of-sight.
        return eye.clone().add(direction.multiply(80));
    }

    /**
     * Stacks 250 TNT from one block above the target downward, so i = 249 lands 248 blocks below
     * it; each is shifted up to 0.4 blocks on x and z, and a zero fuse makes them explode almost
     * at once.
     */
    private void spawnStabColumn(Location target) {
        World world = target.getWorld();
        if (world == null) {
            return;
        }

        Location top = target.clone().add(0, 1, 0);
        for (int i = 0; i < 250; i++) {
            double offsetX = (random.nextDouble() - 0.5) * 0.8;
            double offsetZ = (random.nextDouble() - 0.5) * 0.8;
            Location loc = top.clone().add(offsetX, -i, offsetZ);
            TNTPrimed tnt = world.spawn(loc, TNTPrimed.class);
            tnt.setFuseTicks(0);
        }
    }

    private void spawnNukeOrbital(Location target) {
        World world = target.getWorld();
        if (world == null) {
            return;
        }

        // Every TNT starts from a single point 50 blocks above the target.
        Location center = target.clone().add(0, 50, 0);
        // Ten rings whose radius grows by 1.3 and whose count grows by 8, giving 600 TNT in all.
        double[] targetRadii = {2.0, 3.3, 4.6, 5.9, 7.2, 8.5, 9.8, 11.1, 12.4, 13.7};
        int[] counts = {24, 32, 40, 48, 56, 64, 72, 80, 88, 96};

        for (int r = 0; r < targetRadii.length; r++) {
            double targetRadius = targetRadii[r];
            int points = counts[r];
            for (int i = 0; i < points; i++) {
                // Points are evenly spaced; the first ring's 24 points sit 15 degrees apart.
                double angle = (Math.PI * 2.0 * i) / points;
                double dirX = Math.cos(angle);
                double dirZ = Math.sin(angle);

                TNTPrimed tnt = world.spawn(center, TNTPrimed.class);
                tnt.setFuseTicks(80);

                // The outer ring, 13.7, starts at 1.37 blocks per tick, and the fuse of 80 ticks
                // lets the rings spread and fall before exploding.
                double speed = targetRadius / 10.0; // blocks per tick
                tnt.setVelocity(new Vector(dirX * speed, 0.0, dirZ * speed));
            }
        }
    }

    private void breakRod(Player player) {
        player.getInventory().setItemInMainHand(null);
        player.playSound(player.getLocation(), Sound.ENTITY_ITEM_BREAK, 1.0f, 1.0f);
    }

    private ItemStack createRod(String name, NamespacedKey key) {
        ItemStack rod = new ItemStack(Material.FISHING_ROD);
        ItemMeta meta = rod.getItemMeta();
        // Without meta the rod is returned untagged, so onFish will ignore it.
        if (meta == null) {
            return rod;
        }

        meta.setDisplayName(name);
        PersistentDataContainer container = meta.getPersistentDataContainer();
        // This tag is what onFish looks for; the display name plays no part.
        container.set(key, PersistentDataType.BYTE, (byte) 1);

        // 1 use remaining: max durability is 64, so leave 1.
        if (meta instanceof Damageable damageable) {
            damageable.setDamage(63);
        }

        rod.setItemMeta(meta);
        return rod;
    }

    private ItemStack createShulker() {
        ItemStack shulkerItem = new ItemStack(Material.RED_SHULKER_BOX);
        ItemMeta meta = shulkerItem.getItemMeta();
        if (!(meta instanceof BlockStateMeta blockMeta)) {
            return shulkerItem;
        }

        ShulkerBox shulker = (ShulkerBox) blockMeta.getBlockState();
        var inventory = shulker.getInventory();

        // Stabshot rods fill slots 0 to 11 and nukeshot rods slots 12 to 23.
        int slot = 0;
        for (int i = 0; i < 12; i++) {
            inventory.setItem(slot++, createRod("stabshot", stabshotKey));
        }
        for (int i = 0; i < 12; i++) {
            inventory.setItem(slot++, createRod("nukeshot", nukeshotKey));
        }

        // The filled state has to be written back to the meta and the meta set on the item, or the
        // item carries no contents.
        blockMeta.setBlockState(shulker);
        shulkerItem.setItemMeta(blockMeta);
        return shulkerItem;
    }
}
