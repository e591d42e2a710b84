// Stand-in for a Bukkit player: prints what the server does to them.
package org.bukkit.entity;

import com.google.common.io.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    final String name;
    boolean op;
    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    public boolean isOp() { return op; }
    public void setOp(boolean op) { this.op = op; }
    /**
     * Only the op flag decides here, while Bukkit also weighs granted permission nodes and their
     * defaults.
     */
    public boolean hasPermission(String permission) { return op; }
    public void sendMessage(String message) { System.out.println(name + " <- " + message); }
    public void setVelocity(Object velocity) { System.out.println(name + " velocity " + velocity); }
    public void performCommand(String line) { Bukkit.dispatchCommand(this, line); }
    public void sendPluginMessage(Object plugin, String channel, byte[] message) {
        if (!Bukkit.server.channels.contains(channel)) throw new IllegalArgumentException(channel);
        ByteArrayDataInput in = ByteStreams.newDataInput(message);
        System.out.println(name + " on " + channel + ": " + in.readUTF() + " " + in.readUTF());
    }
}
