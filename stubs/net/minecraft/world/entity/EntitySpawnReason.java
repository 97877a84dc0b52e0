// Stand-in for Minecraft's net.minecraft.world.entity.EntitySpawnReason (host API).
package net.minecraft.world.entity;

public enum EntitySpawnReason {
    NATURAL, COMMAND, SPAWN_ITEM_USE, LOAD
}
