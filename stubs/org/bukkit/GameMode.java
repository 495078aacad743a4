// Stand-in of the server.
package org.bukkit;

public enum GameMode { SURVIVAL, SPECTATOR }
