// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeBookCategory (a registry marker type).
package net.minecraft.world.item.crafting;

public final class RecipeBookCategory {
}
