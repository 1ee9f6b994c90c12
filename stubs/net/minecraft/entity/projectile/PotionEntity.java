// Stand-in for the game (Minecraft 1.16.5), see README: a thrown potion. It does not fly.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class PotionEntity extends Entity {
	public PotionEntity(World world) {
		super(null, world);
	}

	@Override
	public IPacket<?> func_213297_N() {
		return null;
	}
}
