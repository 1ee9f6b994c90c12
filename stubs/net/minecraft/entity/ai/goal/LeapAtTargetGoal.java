// Stand-in for the game (Minecraft 1.16.5), see README: the goal to leap at the target.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LeapAtTargetGoal extends Goal {
	public LeapAtTargetGoal(MobEntity mob, float leapMotionY) {
	}
}
