// Stand-in for Minecraft's net.minecraft.world.flag.FeatureFlagSet (host API; no flags are modelled).
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
