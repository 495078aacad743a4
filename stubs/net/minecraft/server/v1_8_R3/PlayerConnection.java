// Stand-in of the server.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {
	private final Player jogador;

	public PlayerConnection(Player jogador) { this.jogador = jogador; }

	/**
	 * Sends each packet as its toString chat line, unlike the server, which sends the packet
	 * itself.
	 */
	public void sendPacket(Object pacote) { jogador.sendMessage(pacote.toString()); }
}
