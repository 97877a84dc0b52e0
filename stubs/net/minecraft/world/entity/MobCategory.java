// Stand-in for Minecraft's net.minecraft.world.entity.MobCategory (host API).
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, AMBIENT, MISC
}
