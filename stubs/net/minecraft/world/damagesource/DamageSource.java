// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource: what dealt the damage and who caused it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String msgId, Entity directEntity, Entity causingEntity) {
    /** The entity responsible, e.g. the shooter of an arrow. */
    public Entity getEntity() {
        return causingEntity;
    }

    public Entity getDirectEntity() {
        return directEntity;
    }
}
