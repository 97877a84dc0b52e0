// Stand-in for Minecraft's net.minecraft.world.item.crafting.CookingBookCategory (host API): a furnace recipe-book tab.
package net.minecraft.world.item.crafting;

public enum CookingBookCategory {
    BLOCKS
}
