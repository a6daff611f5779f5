/*
 * Stand-in for the game server (not the real one): loads the plug-in from plugin.yml as the server
 * does, then turns one typed action a line into the events a player's actions raise.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Console implements CommandSender {
    private final Server server = new Server();
    private final JavaPlugin plugin;

    /** Loads and enables the plug-in, its data folder under SERVER/plugins. */
    @SuppressWarnings("unchecked")
    public Console(File serverFolder) throws ReflectiveOperationException {
        Bukkit.setServer(server);
        Map<String, Object> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        String name = (String) description.get("name");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, name, new File(new File(serverFolder, "plugins"), name));
        server.getPluginManager().addPlugin(plugin);
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        commands.forEach((command, settings) -> server.getCommandMap().put(command, new PluginCommand(command, (String) settings.get("usage"))));
        plugin.onEnable();
        print("Enabled " + name + "; type an action a line, or stop");
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console(new File(args.length > 0 ? args[0] : "target/server"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (null != (line = in.readLine()) && !"stop".equals(line.trim())) {
            console.run(line);
        }
        console.stop();
    }

    public void stop() {
        plugin.onDisable();
        print("Disabled " + plugin.getName());
    }

    public void run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            switch (a[0]) {
                case "" -> { }
                case "join" -> join(a[1]);
                case "op" -> {
                    player(a[1]).setOp(true);
                    print(a[1] + " is an operator");
                }
                case "cmd" -> command(a[1], line.trim().split("\\s+", 3)[2].split("\\s+"));
                case "tab" -> tab(player(a[1]), Arrays.copyOfRange(a, 2, a.length));
                case "slot" -> {
                    player(a[1]).getInventory().setHeldItemSlot(Integer.parseInt(a[2]));
                    print(a[1] + " holds slot " + a[2]);
                }
                case "inv" -> inventory(player(a[1]));
                case "eat" -> eat(player(a[1]));
                case "click" -> click(player(a[1]), "left".equals(a[2]), a.length > 3 ? Material.valueOf(a[3]) : null);
                case "spawn" -> spawn(a);
                case "use" -> {
                    // As on the server, one right click raises the event for each hand.
                    for (EquipmentSlot hand : EquipmentSlot.values()) {
                        // The clicked position is always 0, 1, 0 rather than the point the player
                        // aims at.
                        call(new PlayerInteractAtEntityEvent(player(a[1]), entity(a[2]), new Vector(0, 1, 0), hand));
                    }
                    print(a[1] + " used " + entity(a[2]));
                }
                // Every punch deals a flat 1 damage, with no weapon or strength counted, unlike a
                // real hit.
                case "punch" -> damage(new EntityDamageByEntityEvent(player(a[1]), entity(a[2]), EntityDamageEvent.DamageCause.ENTITY_ATTACK, 1));
                // Any cause, even LAVA or FALL, deals a flat 1 damage here.
                case "damage" -> damage(new EntityDamageEvent(player(a[1]), EntityDamageEvent.DamageCause.valueOf(a[2]), 1));
                case "kill" -> kill((LivingEntity) entity(a[1]), a.length > 2 ? player(a[2]) : null);
                case "move" -> move(player(a[1]), a);
                case "tick" -> tick();
                case "craft" -> craft(player(a[1]), Arrays.copyOfRange(a, 2, 11));
                case "recipes" -> print(a[1] + " knows " + player(a[1]).getDiscoveredRecipes());
                case "look" -> look(entity(a[1]));
                case "world" -> server.getWorlds().forEach(this::world);
                default -> print("Unknown action " + a[0] + "; see the README");
            }
        } catch (RuntimeException e) {
            print("Cannot do that: " + e);
        }
    }

    private void print(String text) {
        System.out.println(text);
    }

    private void call(Event event) {
        server.getPluginManager().callEvent(event);
    }

    private Player player(String name) {
        Player player = server.getPlayer(name);
        if (null == player) {
            throw new IllegalArgumentException("no player " + name);
        }
        return player;
    }

    /** A player by name, or any entity by its id. */
    private Entity entity(String ref) {
        if (null != server.getPlayer(ref)) {
            return server.getPlayer(ref);
        }
        for (World world : server.getWorlds()) {
            for (Entity entity : world.getEntities()) {
                if (String.valueOf(entity.getEntityId()).equals(ref)) {
                    return entity;
                }
            }
        }
        throw new IllegalArgumentException("no entity " + ref);
    }

    private void join(String name) {
        if (null != server.getPlayer(name)) {
            server.getPlayer(name).remove();
        }
        // Each join puts the player at x 0.5, y 64, z 0.5 of world, whatever their last location,
        // and a second join under one name replaces the earlier player.
        Player player = new Player(name, new Location(server.getWorld("world"), 0.5, 64, 0.5));
        server.addPlayer(player);
        call(new PlayerJoinEvent(player));
        print(name + " joined");
    }

    private void command(String senderName, String[] words) {
        CommandSender sender = "console".equals(senderName) ? this : player(senderName);
        PluginCommand command = server.getPluginCommand(words[0].replace("/", ""));
        if (null == command) {
            print("Unknown command " + words[0]);
            return;
        }
        command.execute(sender, command.getName(), Arrays.copyOfRange(words, 1, words.length));
    }

    /** "tab NAME fruit" completes an empty first argument. */
    private void tab(Player player, String[] words) {
        String[] args = 1 == words.length ? new String[] {""} : Arrays.copyOfRange(words, 1, words.length);
        print("completions: " + server.getPluginCommand(words[0]).tabComplete(player, words[0], args));
    }

    private void inventory(Player player) {
        PlayerInventory inventory = player.getInventory();
        print(player.getName() + " holds slot " + inventory.getHeldItemSlot());
        for (int slot = 0; slot < 36; slot++) {
            if (null != inventory.getItem(slot)) {
                print("slot " + slot + ": " + inventory.getItem(slot));
            }
        }
    }

    private void eat(Player player) {
        PlayerInventory inventory = player.getInventory();
        ItemStack held = inventory.getItemInMainHand();
        if (Material.AIR == held.getType()) {
            print(player.getName() + " has nothing in hand to eat");
            return;
        }
        PlayerItemConsumeEvent event = new PlayerItemConsumeEvent(player, held);
        call(event);
        if (event.isCancelled()) {
            print(player.getName() + " could not eat " + held.getType());
            return;
        }
        held.setAmount(held.getAmount() - 1);
        inventory.setItem(inventory.getHeldItemSlot(), held);
        print(player.getName() + " ate " + held.getType());
    }

    /** A click at a block sets the block under the player's feet to that material and clicks it. */
    private void click(Player player, boolean left, Material material) {
        Block block = null;
        if (null != material) {
            block = player.getLocation().add(0, -1, 0).getBlock();
            block.setType(material);
        }
        Action action = left ? (null == block ? Action.LEFT_CLICK_AIR : Action.LEFT_CLICK_BLOCK) : (null == block ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK);
        // One event is raised per click here, with no hand or item, whereas a server may raise one
        // for each hand.
        call(new PlayerInteractEvent(player, action, block));
        print(player.getName() + " did " + action);
    }

    private void spawn(String[] a) {
        World world = server.getWorld(a.length > 5 ? a[5] : "world");
        Location location = new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
        print("spawned " + world.spawnEntity(location, EntityType.valueOf(a[1])));
    }

    private void damage(EntityDamageEvent event) {
        call(event);
        if (event.isCancelled()) {
            print("damage to " + event.getEntity() + " cancelled");
            return;
        }
        LivingEntity target = (LivingEntity) event.getEntity();
        target.setHealth(target.getHealth() - event.getDamage());
        print(target + " took " + event.getDamage() + " damage");
    }

    private void kill(LivingEntity target, Player killer) {
        target.setKiller(killer);
        EntityDeathEvent event;
        if (target instanceof Player) {
            PlayerInventory inventory = ((Player) target).getInventory();
            List<ItemStack> drops = new ArrayList<>(Arrays.asList(inventory.getContents()));
            drops.removeIf(item -> null == item);
            inventory.clear();
            event = new PlayerDeathEvent((Player) target, drops);
            // The dead player is healed to 20 on the spot; no respawn step or respawn event
            // follows, unlike on a server.
            target.setHealth(20);
        } else {
            event = new EntityDeathEvent(target, new ArrayList<>());
            // Mobs get an empty drop list and are removed before their death event is raised; on a
            // server a mob's loot fills the drops.
            target.remove();
        }
        call(event);
        // The drops are only printed; no items are placed in the world as a server would.
        print(target + " died; drops: " + event.getDrops());
    }

    /** move NAME X Y Z [YAW PITCH] [WORLD] */
    private void move(Player player, String[] a) {
        Location from = player.getLocation();
        boolean turns = a.length > 6;
        World world = a.length == 6 || a.length == 8 ? server.getWorld(a[a.length - 1]) : from.getWorld();
        Location to = new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]),
                turns ? Float.parseFloat(a[5]) : from.getYaw(), turns ? Float.parseFloat(a[6]) : from.getPitch());
        // The event carries no from or to location, unlike the server's, so listeners cannot read
        // where the player heads.
        PlayerMoveEvent event = new PlayerMoveEvent(player);
        call(event);
        if (!event.isCancelled()) {
            player.teleport(to);
        }
        print(player.getName() + " is at " + player.getLocation());
    }

    /** Each projectile moves by its velocity, with its riders, lands there and is gone. */
    private void tick() {
        Map<EntityType, Integer> landed = new TreeMap<>();
        for (World world : new ArrayList<>(server.getWorlds())) {
            for (Entity entity : new ArrayList<>(world.getEntities())) {
                if (entity instanceof Projectile) {
                    // A projectile covers its whole velocity in one tick, always hits where it
                    // ends and is removed, whereas on a server it flies until it strikes
                    // something.
                    Location to = entity.getLocation().add(entity.getVelocity());
                    entity.teleport(to);
                    for (Entity rider : entity.getPassengers()) {
                        rider.teleport(new Location(to.getWorld(), to.getX(), to.getY(), to.getZ(), rider.getLocation().getYaw(), rider.getLocation().getPitch()));
                    }
                    call(new ProjectileHitEvent((Projectile) entity));
                    entity.remove();
                    landed.merge(entity.getType(), 1, Integer::sum);
                }
            }
        }
        print("landed: " + landed);
    }

    /** The grid is given row by row; the first registered recipe that matches it is crafted. */
    private void craft(Player player, String[] grid) {
        for (Iterator<Recipe> recipes = server.recipeIterator(); recipes.hasNext(); ) {
            Recipe recipe = recipes.next();
            // Only shaped recipes count, and the shape must sit at the grid's top left unmirrored;
            // a server also matches shifted and mirrored shapes.
            if (recipe instanceof ShapedRecipe && matches((ShapedRecipe) recipe, grid)) {
                // The result is given without taking any ingredients, unlike a crafting table.
                player.getInventory().addItem(recipe.getResult());
                print(player.getName() + " crafted " + recipe.getResult());
                return;
            }
        }
        print("no recipe matches");
    }

    private boolean matches(ShapedRecipe recipe, String[] grid) {
        String[] shape = recipe.getShape();
        Map<Character, ItemStack> ingredients = recipe.getIngredientMap();
        for (int i = 0; i < 9; i++) {
            char key = i / 3 < shape.length && i % 3 < shape[i / 3].length() ? shape[i / 3].charAt(i % 3) : ' ';
            Material wanted = ingredients.containsKey(key) ? ingredients.get(key).getType() : Material.AIR;
            if (wanted != Material.valueOf(grid[i])) {
                return false;
            }
        }
        return true;
    }

    private void look(Entity entity) {
        print(entity + " at " + entity.getLocation() + ", fire ticks " + entity.getFireTicks() + ", passengers " + entity.getPassengers());
        if (entity instanceof LivingEntity) {
            LivingEntity living = (LivingEntity) entity;
            print("health " + living.getHealth() + ", effects " + living.getActivePotionEffects());
        }
    }

    private void world(World world) {
        Map<EntityType, Integer> entities = new TreeMap<>();
        world.getEntities().forEach(entity -> entities.merge(entity.getType(), 1, Integer::sum));
        Map<Material, Integer> blocks = new TreeMap<>();
        world.getBlocks().values().forEach(material -> blocks.merge(material, 1, Integer::sum));
        print("world " + world.getName() + ": entities " + entities + ", blocks " + blocks + ", particles " + world.getParticles());
        world.getExplosions().forEach(explosion -> print("explosion " + explosion));
    }

    @Override
    public void sendMessage(String message) {
        print("[console] " + message);
    }

    @Override
    public boolean isOp() {
        return true;
    }

    @Override
    public String getName() {
        return "console";
    }
}
