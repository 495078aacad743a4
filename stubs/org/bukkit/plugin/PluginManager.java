// Stand-in of the server.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) handlers.put(m, listener);
	}

	public void callEvent(Event evento) throws ReflectiveOperationException {
		for (Map.Entry<Method, Listener> h : handlers.entrySet()) {
			// Runs each handler whose parameter accepts the event, in registration order, ignoring
			// Bukkit's priorities and ignoreCancelled.
			if (h.getKey().getParameterTypes()[0].isInstance(evento)) h.getKey().invoke(h.getValue(), evento);
		}
	}

	public JavaPlugin getPlugin(String nome) {
		return plugins.stream().filter(p -> p.getDescription().getName().equals(nome)).findFirst().orElse(null);
	}
}
