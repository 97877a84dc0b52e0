// Stand-in for Minecraft's GoalSelector: the host runs no goals.
package net.minecraft.world.entity.ai.goal;

public class GoalSelector {
    public void addGoal(int priority, Goal goal) {
    }
}
