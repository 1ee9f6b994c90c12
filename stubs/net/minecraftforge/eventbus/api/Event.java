// Stand-in for Forge 36 (Minecraft 1.16.5), see README: an event.
package net.minecraftforge.eventbus.api;

public class Event {
}
