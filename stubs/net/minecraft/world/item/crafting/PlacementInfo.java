// Stand-in for Minecraft's net.minecraft.world.item.crafting.PlacementInfo (host API).
package net.minecraft.world.item.crafting;

public final class PlacementInfo {
    public static final PlacementInfo NOT_PLACEABLE = new PlacementInfo();

    private PlacementInfo() {
    }
}
