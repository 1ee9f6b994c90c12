// Stand-in for Forge 36 (Minecraft 1.16.5), see README: the registries that the mod uses. The sound
// registry holds the game's own sounds that the mod plays.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ForgeRegistries {
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry(EntityType.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	static {
		SOUND_EVENTS.registerAll(new SoundEvent(new ResourceLocation("entity.generic.hurt")),
				new SoundEvent(new ResourceLocation("entity.generic.death")));
	}
}
