/*
 * Wraps the grid stacks as a RecipeInput; GunWorkbenchRecipe reads them row-major by slot index,
 * and both methods delegate to the list.
 */
package com.fenraria.testmod.recipe;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record GunWorkbenchRecipeInput(List<ItemStack> stacks) implements RecipeInput {
    public ItemStack getItem(int index) {
        return stacks.get(index);
    }

    @Override
    public int size() {
        return stacks.size();
    }

}
