// Stand-in for Minecraft's net.minecraft.world.entity.ai.navigation.PathNavigation: records where the mob was sent (host API).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    @Nullable
    private Vec3 target;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    /** Sends the mob toward the point; the host keeps the destination (the mob does not move). */
    public boolean moveTo(double x, double y, double z, double speedModifier) {
        this.target = new Vec3(x, y, z);
        return true;
    }

    public void stop() {
        target = null;
    }

    public boolean isDone() {
        return target == null;
    }

    /** The block the mob was last sent to, or null once stopped. */
    @Nullable
    public BlockPos getTargetPos() {
        return target == null ? null : BlockPos.containing(target.x, target.y, target.z);
    }
}
