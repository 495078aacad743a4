// Stand-in of the server.
package org.bukkit;

public final class ChatColor {
	/** Only the given character before a colour or format code becomes §, the code lower case. */
	public static String translateAlternateColorCodes(char codigo, String texto) {
		char[] c = texto.toCharArray();
		for (int i = 0; i < c.length - 1; i++) {
			if (c[i] == codigo && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(c[i + 1]) >= 0) {
				c[i] = '§';
				c[i + 1] = Character.toLowerCase(c[i + 1]);
			}
		}
		return new String(c);
	}
}
