// Stand-in for Minecraft's net.minecraft.data.recipes.RecipeProvider (host API): recipe helpers writing vanilla JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
    protected final HolderLookup.Provider registries;
    protected final RecipeOutput output;

    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.registries = registries;
        this.output = output;
    }

    public abstract void buildRecipes();

    protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result);
    }

    protected Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) {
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

    /** One recipe per input, named "<result>_from_<type>_<input>". */
    private void oreCooking(String type, List<ItemLike> inputs, CookingBookCategory bookCategory, ItemLike result,
                            float experience, int cookingTime, String group) {
        for (ItemLike input : inputs) {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:" + type);
            json.addProperty("category", bookCategory.name().toLowerCase());
            json.addProperty("group", group);
            json.addProperty("ingredient", itemId(input));
            json.add("result", resultJson(result, 1));
            json.addProperty("experience", experience);
            json.addProperty("cookingtime", cookingTime);
            output.accept(Identifier.withDefaultNamespace(itemName(result) + "_from_" + type + "_" + itemName(input)), json);
        }
    }

    /** Nine of unpacked make one packed (named after packed); one packed gives nine back (named after unpacked). */
    protected void nineBlockStorageRecipes(RecipeCategory unpackedCategory, ItemLike unpacked,
                                           RecipeCategory packedCategory, ItemLike packed) {
        JsonObject unpack = new JsonObject();
        unpack.addProperty("type", "minecraft:crafting_shapeless");
        unpack.addProperty("category", unpackedCategory.craftingBookCategory);
        JsonArray ingredients = new JsonArray();
        ingredients.add(itemId(packed));
        unpack.add("ingredients", ingredients);
        unpack.add("result", resultJson(unpacked, 9));
        output.accept(Identifier.withDefaultNamespace(itemName(unpacked)), unpack);

        new ShapedRecipeBuilder(packedCategory, packed)
                .define('#', unpacked)
                .pattern("###")
                .pattern("###")
                .pattern("###")
                .unlockedBy("has_" + itemName(unpacked), has(unpacked))
                .save(output, Identifier.withDefaultNamespace(itemName(packed)));
    }

    static String itemId(ItemLike item) {
        Identifier id = BuiltInRegistries.ITEM.getKey(item.asItem());
        if (id == null) {
            throw new IllegalStateException("Unregistered item in recipe: " + item);
        }
        return id.toString();
    }

    private static String itemName(ItemLike item) {
        return Identifier.parse(itemId(item)).getPath();
    }

    static JsonObject resultJson(ItemLike item, int count) {
        JsonObject result = new JsonObject();
        result.addProperty("id", itemId(item));
        result.addProperty("count", count);
        return result;
    }
}
