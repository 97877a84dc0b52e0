// Stand-in for Minecraft's EntityHitResult.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult {
    private final Entity entity;

    /**
     * This stub drops location, which Minecraft's class keeps.
     */
    public EntityHitResult(Entity entity, Vec3 location) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
