// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.Goal: one behaviour a mob's goal selector holds (host API).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
