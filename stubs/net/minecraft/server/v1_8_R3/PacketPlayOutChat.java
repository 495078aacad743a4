// Stand-in of the server.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat {
	private final String texto;

	/** At position 2, the action bar. */
	public PacketPlayOutChat(IChatBaseComponent texto, byte posicao) { this.texto = (posicao == 2 ? "action bar: " : "") + texto.texto; }

	@Override
	public String toString() { return texto; }
}
