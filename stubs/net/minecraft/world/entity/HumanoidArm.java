// Stand-in for Minecraft's net.minecraft.world.entity.HumanoidArm (host API).
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT
}
