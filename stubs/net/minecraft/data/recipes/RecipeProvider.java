// Stand-in for Minecraft's RecipeProvider: recipes named after their result.
package net.minecraft.data.recipes;

import java.util.List;
import java.util.Map;

import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
    protected final RecipeOutput output;

    /**
     * The registry lookup is dropped here, unlike Minecraft, which keeps it for item and tag
     * lookups while building recipes.
     */
    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.output = output;
    }

    public abstract void buildRecipes();

    protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result);
    }

    protected Map<String, Object> has(ItemLike item) {
        return InventoryChangeTrigger.TriggerInstance.hasItems(item);
    }

    protected void oreSmelting(List<ItemLike> inputs, RecipeCategory category, CookingBookCategory bookCategory,
                               ItemLike result, float experience, int cookingTime, String group) {
        oreCooking("smelting", inputs, bookCategory, result, experience, cookingTime, group);
    }

    protected void oreBlasting(List<ItemLike> inputs, RecipeCategory category, CookingBookCategory bookCategory,
                               ItemLike result, float experience, int cookingTime, String group) {
        oreCooking("blasting", inputs, bookCategory, result, experience, cookingTime, group);
    }

    private void oreCooking(String type, List<ItemLike> inputs, CookingBookCategory bookCategory, ItemLike result,
                            float experience, int cookingTime, String group) {
        // No unlock advancement is written for these recipes, unlike Minecraft, which adds one for
        // each recipe it saves.
        for (ItemLike input : inputs) {
            output.accept(itemId(result).withSuffix("_from_" + type + "_" + itemId(input).getPath()), Map.of(
                    "type", "minecraft:" + type,
                    "category", bookCategory.name().toLowerCase(),
                    "group", group,
                    "ingredient", itemId(input).toString(),
                    "result", result(result, 1),
                    "experience", experience,
                    "cookingtime", cookingTime));
        }
    }

    protected void nineBlockStorageRecipes(RecipeCategory unpackedCategory, ItemLike unpacked,
                                           RecipeCategory packedCategory, ItemLike packed) {
        // Like the cooking recipes, this shapeless recipe is written without an unlock
        // advancement, which Minecraft would add.
        output.accept(itemId(unpacked), Map.of(
                "type", "minecraft:crafting_shapeless",
                "category", unpackedCategory.craftingBookCategory,
                "ingredients", List.of(itemId(packed).toString()),
                "result", result(unpacked, 9)));
        shaped(packedCategory, packed)
                .define('#', unpacked)
                .pattern("###")
                .pattern("###")
                .pattern("###")
                .save(output);
    }

    static Identifier itemId(ItemLike item) {
        return BuiltInRegistries.ITEM.getKey(item.asItem());
    }

    static Map<String, Object> result(ItemLike item, int count) {
        return Map.of("id", itemId(item).toString(), "count", count);
    }
}
