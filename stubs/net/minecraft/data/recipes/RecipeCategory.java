// Stand-in for Minecraft's RecipeCategory: with its crafting-book category.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS("building"),
    DECORATIONS("misc"),
    COMBAT("equipment"),
    MISC("misc");

    final String craftingBookCategory;

    RecipeCategory(String craftingBookCategory) {
        this.craftingBookCategory = craftingBookCategory;
    }
}
