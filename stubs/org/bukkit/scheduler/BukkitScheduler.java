// Stand-in of the server.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.TreeMap;

import org.bukkit.plugin.java.JavaPlugin;

/** Tasks by id, run by the ticks (20 a second) that the host advances. */
public class BukkitScheduler {
	private final TreeMap<Integer, Object[]> tarefas = new TreeMap<>();
	private long tick;
	private int ultimoId;

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable r, long atraso) { return scheduleSyncRepeatingTask(plugin, r, atraso, 0); }

	/** Runs after atraso ticks (1 at least), then every periodo ticks if above 0. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable r, long atraso, long periodo) {
		tarefas.put(++ultimoId, new Object[] {r, tick + Math.max(1, atraso), periodo});
		return ultimoId;
	}

	public void cancelTask(int id) { tarefas.remove(id); }

	public void tick(long ticks) {
		for (long fim = tick + ticks; tick < fim; ) {
			tick++;
			for (Integer id : new ArrayList<>(tarefas.keySet())) {
				Object[] t = tarefas.get(id);
				if (t == null || (long) t[1] != tick) continue;
				if ((long) t[2] > 0) t[1] = tick + (long) t[2];
				else tarefas.remove(id);
				((Runnable) t[0]).run();
			}
		}
	}
}
