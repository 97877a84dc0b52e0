// Stand-in for Minecraft's net.minecraft.world.entity.projectile.Projectile: moves by its motion, falls by its gravity, hits the first block or living entity.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private static final double STEP = 0.1D;
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    public Entity getOwner() {
        return owner;
    }

    /** Aims along the given rotation (degrees) at {@code velocity} blocks a tick. */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        Vec3 direction = Vec3.directionFromRotation(xRot + roll, yRot);
        shoot(direction.x, direction.y, direction.z, velocity, inaccuracy);
    }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 direction = new Vec3(x, y, z).normalize();
        double spread = 0.0075D * inaccuracy;
        direction = direction.add(level().getRandom().triangle(0.0D, spread),
                level().getRandom().triangle(0.0D, spread), level().getRandom().triangle(0.0D, spread));
        setDeltaMovement(direction.scale(velocity));
        setYRot((float) Math.toDegrees(Math.atan2(-direction.x, direction.z)));
        setXRot((float) Math.toDegrees(-Math.atan2(direction.y, Math.sqrt(direction.x * direction.x + direction.z * direction.z))));
    }

    /** Walks this tick's path in short steps; the first living entity (not the owner) or solid block met is hit. */
    @Override
    public void tick() {
        super.tick();
        Vec3 start = position();
        Vec3 motion = getDeltaMovement();
        int steps = Math.max(1, (int) Math.ceil(motion.length() / STEP));
        for (int i = 1; i <= steps && !isRemoved(); i++) {
            Vec3 point = start.add(motion.scale((double) i / steps));
            AABB probe = new AABB(point.x, point.y, point.z, point.x, point.y, point.z).inflate(getType().getWidth() / 2.0D);
            for (LivingEntity target : level().getEntitiesOfClass(LivingEntity.class, probe,
                    target -> target != owner && target.isAlive())) {
                setPos(point);
                onHitEntity(new EntityHitResult(target, point));
                return;
            }
            BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
            if (!level().getBlockState(pos).isAir()) {
                setPos(point);
                onHitBlock(new BlockHitResult(point, Direction.UP, pos, false));
                return;
            }
        }
        setPos(start.add(motion));
        setDeltaMovement(motion.add(0.0D, -getGravity(), 0.0D));
    }

    protected void onHitEntity(EntityHitResult hitResult) {
    }

    protected void onHitBlock(BlockHitResult hitResult) {
    }
}
