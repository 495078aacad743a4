// Stand-in of the server.
package org.bukkit;

public enum Material {
	AIR(0), EYE_OF_ENDER(381);

	private final int id;

	Material(int id) { this.id = id; }

	public static Material getMaterial(int id) {
		// Only AIR and EYE_OF_ENDER exist here, so other ids give null.
		for (Material m : values()) if (m.id == id) return m;
		return null;
	}
}
