// Stand-in for Minecraft's PlacedFeature: a registry key type.
package net.minecraft.world.level.levelgen.placement;

public interface PlacedFeature {
}
