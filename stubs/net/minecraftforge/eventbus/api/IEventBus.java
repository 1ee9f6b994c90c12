// Stand-in for Forge 36 (Minecraft 1.16.5), see README: an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);
}
