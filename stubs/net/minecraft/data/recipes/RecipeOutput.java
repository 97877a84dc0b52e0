// Stand-in for Minecraft's RecipeOutput.
package net.minecraft.data.recipes;

import java.util.Map;

import net.minecraft.resources.Identifier;

public interface RecipeOutput {
    /**
     * Takes a JSON-shaped map, unlike Minecraft's recipe object.
     */
    void accept(Identifier id, Map<String, Object> recipe);
}
