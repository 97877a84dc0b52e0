// Stand-in for Minecraft's net.minecraft.world.level.levelgen.placement.PlacedFeature (a registry marker type; features live in data files).
package net.minecraft.world.level.levelgen.placement;

public interface PlacedFeature {
}
