// Stand-in for Forge 36 (Minecraft 1.16.5), see README: Forge's play messages.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	/** Tells a client to make its copy of an entity: its type, position and rotation. */
	public static class SpawnEntity implements IPacket<Object> {
		private final EntityType<?> type;
		private final double x, y, z;
		private final float yaw, pitch;

		SpawnEntity(Entity entity) {
			this.type = entity.getType();
			this.x = entity.func_226277_ct_();
			this.y = entity.func_226278_cu_();
			this.z = entity.func_226281_cx_();
			this.yaw = entity.field_70177_z;
			this.pitch = entity.field_70125_A;
		}

		/** On the client: builds the entity with its type's client factory and places it. */
		public Entity handle(World world) {
			Entity entity = type.customClientSpawn(this, world);
			entity.setPosition(x, y, z);
			entity.field_70177_z = yaw;
			entity.field_70125_A = pitch;
			world.addEntity(entity);
			return entity;
		}
	}
}
