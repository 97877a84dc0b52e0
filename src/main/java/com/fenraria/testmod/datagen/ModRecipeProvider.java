/*
 * Defines the mod's crafting and cooking recipes for data generation. The Fabric provider creates
 * an anonymous vanilla RecipeProvider bound to the registry lookup and output, and its
 * buildRecipes emits each recipe through the helper methods it inherits. Lead ore is smelted or
 * blasted into ingots, which also pack into a storage block and feed the workbench recipe.
 */
package com.fenraria.testmod.datagen;

import com.fenraria.testmod.block.ModBlocks;
import com.fenraria.testmod.item.ModItems;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.level.ItemLike;

public class ModRecipeProvider extends FabricRecipeProvider {
    public ModRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected RecipeProvider createRecipeProvider(HolderLookup.Provider provider, RecipeOutput recipeOutput) {
        return new RecipeProvider(provider, recipeOutput) {
            @Override
            public void buildRecipes() {
                // Both the ore item and the placed ore block cook into the same ingot, so one list
                // feeds both cooking recipes.
                final List<ItemLike> LEAD_SMELTABLES = List.of(ModItems.LEAD_ORE, ModBlocks.STONE_LEAD_ORE_BLOCK);

                // Furnace takes 200 ticks and gives 0.25 experience; the "lead_ingot" group makes
                // these recipes share a recipe book entry.
                oreSmelting(LEAD_SMELTABLES, RecipeCategory.MISC, CookingBookCategory.MISC, ModItems.LEAD_INGOT,
                        0.25f, 200, "lead_ingot");
                // Blast furnace takes half the furnace time, 100 ticks, with the same experience
                // and group.
                oreBlasting(LEAD_SMELTABLES, RecipeCategory.MISC, CookingBookCategory.MISC, ModItems.LEAD_INGOT,
                        0.25f, 100, "lead_ingot");

                // Emits the two-way pair: nine ingots make one lead block, and one block gives
                // back nine ingots.
                nineBlockStorageRecipes(RecipeCategory.MISC, ModItems.LEAD_INGOT, RecipeCategory.BUILDING_BLOCKS, ModBlocks.LEAD_BLOCK);

                // The 3x3 pattern needs a crafting table grid. The 'P' key takes any item in the
                // planks tag, and the recipe unlocks once the player holds a lead ingot.
                shaped(RecipeCategory.DECORATIONS, ModBlocks.GUN_WORKBENCH)
                        .pattern("ITI")
                        .pattern("LCL")
                        .pattern("PPP")
                        .define('I', Items.IRON_INGOT)
                        .define('L', ModItems.LEAD_INGOT)
                        .define('C', Items.CRAFTING_TABLE)
                        .define('P', ItemTags.PLANKS)
                        .define('T', ModItems.TOOLBOX)
                        .unlockedBy("has_lead_ingot", has(ModItems.LEAD_INGOT))
                        .save(output);

                // The 2x2 diagonal pattern, iron above and left of a stick, also fits the
                // inventory grid.
                shaped(RecipeCategory.COMBAT, ModItems.KNIFE)
                        .pattern("I ")
                        .pattern(" S")
                        .define('I', Items.IRON_INGOT)
                        .define('S', Items.STICK)
                        .unlockedBy("has_iron_ingot", has(Items.IRON_INGOT))
                        .save(output);
            }
        };
    }

    @Override
    public String getName() {
        return "TestMod Recipes";
    }
}
