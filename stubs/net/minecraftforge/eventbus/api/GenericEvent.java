// Stand-in for Forge 36 (Minecraft 1.16.5), see README: an event for one type, which reaches only
// the handlers that name that type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	public Type getGenericType() {
		return type;
	}
}
