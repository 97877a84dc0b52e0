/*
 * Registers the gun workbench recipe type under testmod:gun_workbench while the class initializes,
 * and GunWorkbenchRecipe.getType returns it. registerRecipeTypes only logs a message. Calling it
 * loads the class, which runs the static registration.
 */
package com.fenraria.testmod.recipe;

import com.fenraria.testmod.TestMod;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.RecipeType;

public class ModRecipeTypes {

    public static final RecipeType<GunWorkbenchRecipe> GUN_WORKBENCH =
            Registry.register(
                    BuiltInRegistries.RECIPE_TYPE,
                    Identifier.fromNamespaceAndPath("testmod", "gun_workbench"),
                    new RecipeType<GunWorkbenchRecipe>() {
                        @Override
                        public String toString() {
                            // The anonymous type would otherwise print as an object reference, so
                            // toString returns the same text as its registry id.
                            return "testmod:gun_workbench";
                        }
                    }
            );

    public static void registerRecipeTypes() {
        TestMod.LOGGER.info("Registering Recipe Types for testmod");
    }
}
