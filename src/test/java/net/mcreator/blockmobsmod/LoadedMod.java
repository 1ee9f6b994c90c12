package net.mcreator.blockmobsmod;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod, loaded once by the stand-in host as a client, and what the tests read of the game. */
final class LoadedMod {
	static final List<String> WARNINGS = new ArrayList<>();

	static {
		try {
			ModLoader.load(BlockmobsmodMod.class, true);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		AbstractAppender appender = new AbstractAppender("warnings", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				WARNINGS.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		((Logger) BlockmobsmodMod.LOGGER).addAppender(appender);
	}

	private LoadedMod() {
	}

	static EntityType<?> type(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("blockmobsmod:" + name));
	}

	/** A mob of this name, spawned by its spawn egg into a new server world. */
	static MobEntity spawn(String name) {
		SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("blockmobsmod:" + name + "_spawn_egg"));
		return (MobEntity) egg.spawn(new ServerWorld(), 10.5, 64, -3.5);
	}

	/** The mob's goals as "priority GoalClass", in one of its two selectors. */
	static Map<Integer, String> goals(MobEntity mob, String selector) {
		Map<Integer, String> goals = new TreeMap<>();
		((GoalSelector) field(MobEntity.class, mob, selector)).getGoals()
				.forEach((goal, priority) -> goals.put(priority, goal.getClass().getSimpleName()));
		return goals;
	}

	static Object field(Class<?> owner, Object target, String name) {
		try {
			Field field = owner.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(target);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
