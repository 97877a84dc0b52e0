// Stand-in for Minecraft's Projectile: moves by its motion, falls by its gravity.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;
    private Vec3 deltaMovement = Vec3.ZERO;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    public Entity getOwner() {
        return owner;
    }

    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        Vec3 direction = Vec3.directionFromRotation(xRot + roll, yRot);
        // The shooter is ignored here, while Minecraft adds the shooter's own movement to the
        // projectile's motion.
        shoot(direction.x, direction.y, direction.z, velocity, inaccuracy);
    }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        double spread = 0.0075D * inaccuracy;
        Vec3 direction = new Vec3(x, y, z).normalize().add(level().getRandom().triangle(0.0D, spread),
                level().getRandom().triangle(0.0D, spread), level().getRandom().triangle(0.0D, spread));
        deltaMovement = direction.scale(velocity);
    }

    protected double getDefaultGravity() {
        return 0.0D;
    }

    // Steps along this tick's motion; the first living entity (not the owner) or non-air block met is hit.
    @Override
    public void tick() {
        Vec3 start = position();
        int steps = Math.max(1, (int) Math.ceil(deltaMovement.length() / 0.1D));
        for (int i = 1; i <= steps; i++) {
            setPos(start.add(deltaMovement.scale((double) i / steps)));
            List<LivingEntity> targets = level().getEntitiesOfClass(LivingEntity.class, getBoundingBox(),
                    target -> target != owner && target.isAlive());
            if (!targets.isEmpty()) {
                onHitEntity(new EntityHitResult(targets.getFirst(), position()));
                return;
            }
            if (!level().getBlockState(blockPosition()).isAir()) {
                onHitBlock(new BlockHitResult(position(), Direction.UP, blockPosition(), false));
                return;
            }
        }
        // Gravity is the only change to motion here, while Minecraft's arrows and thrown
        // projectiles also slow down from air or water drag.
        deltaMovement = deltaMovement.add(0.0D, -getDefaultGravity(), 0.0D);
    }

    protected void onHitEntity(EntityHitResult hitResult) {
    }

    protected void onHitBlock(BlockHitResult hitResult) {
    }
}
