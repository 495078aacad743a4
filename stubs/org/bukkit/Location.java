// Stand-in of the server.
package org.bukkit;

/** Unchangeable here, so the one held is as good as a copy. */
public class Location {
	private final double x, y, z;

	public Location(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

	@Override
	public String toString() { return x + " " + y + " " + z; }
}
