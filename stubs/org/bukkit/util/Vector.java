// Stand-in for Bukkit's vector.
package org.bukkit.util;

public class Vector {
    final String text;
    /**
     * Only keeps formatted text, not numbers.
     */
    public Vector(double x, double y, double z) { text = String.format("%.2f, %.2f, %.2f", x, y, z); }
    public String toString() { return text; }
}
