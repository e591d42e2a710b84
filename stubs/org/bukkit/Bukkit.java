// Stand-in for the Bukkit server and its host: main() enables the plugin, then takes typed lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.BiConsumer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    public static Bukkit server;
    List<Listener> listeners = new ArrayList<>();
    List<Runnable> tasks = new ArrayList<>();
    public Map<String, BiConsumer<CommandSender, String>> commands = new HashMap<>();
    public Set<String> channels = new HashSet<>();
    public static Bukkit getScheduler() { return server; }
    public static Bukkit getPluginManager() { return server; }
    public static Bukkit getMessenger() { return server; }
    public static CommandSender getConsoleSender() { return System.out::println; }
    /**
     * The delay is ignored here: main runs queued tasks after each typed line, while Bukkit's
     * scheduler waits the given number of ticks.
     */
    public void runTaskLater(JavaPlugin p, Runnable task, long ticks) { tasks.add(task); }
    public void registerEvents(Listener l, JavaPlugin p) { listeners.add(l); }
    public void registerOutgoingPluginChannel(JavaPlugin p, String channel) { channels.add(channel); }

    /**
     * An unknown command is only printed as run here, while Bukkit's dispatchCommand returns false
     * for it.
     */
    public static void dispatchCommand(CommandSender s, String line) {
        String[] w = line.split(" ", 2);
        BiConsumer<CommandSender, String> c = server.commands.get(w[0]);
        if (c == null) System.out.println(s.getName() + " ran: " + line);
        else c.accept(s, w.length > 1 ? w[1] : "");
    }

    public static void main(String[] args) throws Exception {
        server = new Bukkit();
        Properties yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
        plugin.name = yml.getProperty("name");
        plugin.onEnable();
        Player steve = new Player("Steve");
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String line = in.nextLine();
            if (line.startsWith("/")) steve.performCommand(line.substring(1));
            else if (!line.equals("portal")) dispatchCommand(getConsoleSender(), line);
            else for (Listener l : server.listeners) for (Method m : l.getClass().getMethods())
                if (m.isAnnotationPresent(EventHandler.class)) for (int i = 0; i < 2; i++) m.invoke(l, new PlayerMoveEvent(steve));
            server.tasks.forEach(Runnable::run); server.tasks.clear();
        }
    }
}
