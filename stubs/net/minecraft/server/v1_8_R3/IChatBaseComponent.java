// Stand-in of the server.
package net.minecraft.server.v1_8_R3;

public class IChatBaseComponent {
	public final String texto;

	private IChatBaseComponent(String texto) { this.texto = texto; }

	public static class ChatSerializer {
		public static IChatBaseComponent a(String json) {
			// Keeps only the text field, unlike the server's component, which keeps the whole
			// JSON.
			return new IChatBaseComponent(com.google.gson.JsonParser.parseString(json).getAsJsonObject().get("text").getAsString());
		}
	}
}
