// Stand-in for Forge 36 (Minecraft 1.16.5), see README: on a client, the time to register models.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
