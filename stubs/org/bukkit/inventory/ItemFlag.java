// Stand-in of the server.
package org.bukkit.inventory;

public enum ItemFlag { HIDE_ATTRIBUTES }
