// Stand-in of the server.
package org.bukkit.command;

public class Command {
	private final String uso;
	private CommandExecutor executor;

	public Command(String uso) { this.uso = uso; }

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	public void executar(CommandSender quem, String label, String[] args) {
		// No plugin.yml permission is tested first, unlike Bukkit; false sends the usage.
		if (!executor.onCommand(quem, this, label, args)) quem.sendMessage(uso.replace("<command>", label));
	}
}
