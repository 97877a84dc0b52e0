// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeType (a registry marker type).
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
