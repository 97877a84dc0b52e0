// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeBookCategories (host API).
package net.minecraft.world.item.crafting;

public final class RecipeBookCategories {
    public static final RecipeBookCategory CRAFTING_MISC = new RecipeBookCategory();

    private RecipeBookCategories() {
    }
}
