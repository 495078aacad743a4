// Stand-in of the server.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle {
	public enum EnumTitleAction { TITLE, SUBTITLE, TIMES }

	private final String texto;

	/**
	 * Keeps only text, unlike the server's packet.
	 */
	public PacketPlayOutTitle(EnumTitleAction acao, IChatBaseComponent texto, int fadeIn, int stay, int fadeOut) {
		this.texto = acao.name().toLowerCase() + ": " + (texto == null ? fadeIn + " " + stay + " " + fadeOut : texto.texto);
	}

	@Override
	public String toString() { return texto; }
}
