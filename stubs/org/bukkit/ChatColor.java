// Stand-in for Bukkit's chat colours; this console shows none.
package org.bukkit;

public enum ChatColor {
    AQUA, DARK_AQUA, RED, WHITE, UNDERLINE, RESET;
    public String toString() { return ""; }
}
