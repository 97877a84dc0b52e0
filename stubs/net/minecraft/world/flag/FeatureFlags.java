// Stand-in for Minecraft's net.minecraft.world.flag.FeatureFlags (host API).
package net.minecraft.world.flag;

public final class FeatureFlags {
    public static final FeatureFlagSet DEFAULT_FLAGS = new FeatureFlagSet();

    private FeatureFlags() {
    }
}
