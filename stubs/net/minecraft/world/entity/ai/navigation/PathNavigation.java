// Stand-in for Minecraft's PathNavigation: keeps the destination; the mob does not move.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;

import org.jspecify.annotations.Nullable;

public class PathNavigation {
    @Nullable
    private BlockPos target;

    public boolean moveTo(double x, double y, double z, double speedModifier) {
        this.target = BlockPos.containing(x, y, z);
        return true;
    }

    public void stop() {
        target = null;
    }

    @Nullable
    public BlockPos getTargetPos() {
        return target;
    }
}
