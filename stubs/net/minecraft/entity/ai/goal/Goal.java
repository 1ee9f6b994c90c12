// Stand-in for the game (Minecraft 1.16.5), see README: a mob's goal. Goals are kept, not run.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
