// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final ItemLike result;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, String> key = new HashMap<>();

    ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result;
    }

    public ShapedRecipeBuilder define(char symbol, ItemLike item) {
        key.put(symbol, RecipeProvider.itemId(item).toString());
        return this;
    }

    public ShapedRecipeBuilder define(char symbol, TagKey<Item> tag) {
        key.put(symbol, "#" + tag.location());
        return this;
    }

    public ShapedRecipeBuilder pattern(String row) {
        pattern.add(row);
        return this;
    }

    // The recipe-unlock advancement is not written here.
    public ShapedRecipeBuilder unlockedBy(String name, Map<String, Object> criterion) {
        return this;
    }

    /**
     * Nothing is checked before writing, unlike Minecraft, which throws when no unlock criterion
     * was given or the pattern and key symbols don't match.
     */
    public void save(RecipeOutput output) {
        output.accept(RecipeProvider.itemId(result), Map.of(
                "type", "minecraft:crafting_shaped",
                "category", category.craftingBookCategory,
                "pattern", pattern,
                "key", key,
                "result", RecipeProvider.result(result, 1)));
    }
}
