// Stand-in of the server.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/** The console (no name) or a player: keeps and prints what it receives. */
public class CommandSender {
	public final List<String> recebidas = new ArrayList<>();
	private final String nome;
	private final boolean op;

	public CommandSender(String nome, boolean op) { this.nome = nome; this.op = op; }

	public String getName() { return nome; }
	public boolean isOp() { return op; }
	public boolean hasPermission(String permissao) { return op; }

	public void sendMessage(String mensagem) {
		recebidas.add(mensagem);
		System.out.println(nome.isEmpty() ? mensagem : "[" + nome + "] " + mensagem);
	}
}
