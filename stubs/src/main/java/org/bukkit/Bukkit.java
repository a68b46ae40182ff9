// Server stub
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    public static World world;
    public static Player player;
    private static Map<String, Object> description;
    private static JavaPlugin plugin;
    private static Listener listener;
    private static final List<Runnable> tasks = new ArrayList<>();

    public static void main(String... actions) throws Exception {
        description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        world = new World(new ArrayList<>());
        player = new Player(new Location(world, 0, 64, 0, new Vector(0, -1, 2)), new Inventory(36), world);
        for (String action : actions) {
            play(action);
        }
    }

    public static void play(String action) throws Exception {
        if (!action.startsWith("/")) {
            for (var method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.invoke(listener, new PlayerFishEvent(player, PlayerFishEvent.State.valueOf(action)));
                }
            }
        } else if (!dispatchCommand(player, action.substring(1))) {
            System.out.println("refused: " + action);
        }
        for (int i = tasks.size(); i > 0; i--) {
            tasks.remove(0).run();
        }
        System.out.println(action + ": " + player.getInventory() + ", TNT " + world.entities().size());
    }

    public static Bukkit getPluginManager() { return new Bukkit(); }

    public void registerEvents(Listener listener, JavaPlugin owner) { Bukkit.listener = listener; }

    /**
     * Each play stands for 20 ticks: delays up to 20 run at the end of the same play, 80 in the
     * third play after.
     */
    public static void runTaskLater(Runnable task, long delay) { tasks.add(delay > 20 ? () -> runTaskLater(task, delay - 20) : task); }

    /**
     * Checks only plugin.yml command names; Bukkit also resolves aliases and permissions.
     */
    public static boolean dispatchCommand(CommandSender sender, String name) { return ((Map<?, ?>) description.get("commands")).containsKey(name) && plugin.onCommand(sender, new Command(name), name, new String[0]); }
}
