// Stand-in for Minecraft's net.minecraft.data.recipes.RecipeOutput (host API): takes each built recipe's JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public interface RecipeOutput {
    void accept(Identifier id, JsonObject recipe);
}
