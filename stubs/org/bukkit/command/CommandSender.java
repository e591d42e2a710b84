// Stand-in for Bukkit's command sender; by default the console, allowed all.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
    default boolean hasPermission(String permission) { return true; }
    default String getName() { return "CONSOLE"; }
}
