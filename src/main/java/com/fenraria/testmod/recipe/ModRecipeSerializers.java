/*
 * Registers the gun workbench recipe serializer under testmod:gun_workbench while the class
 * initializes, pairing the JSON codec with the network codec. registerRecipeSerializers only logs
 * a message. Calling it loads the class, which runs the static registration.
 */
package com.fenraria.testmod.recipe;

import com.fenraria.testmod.TestMod;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class ModRecipeSerializers {

    public static final RecipeSerializer<GunWorkbenchRecipe> GUN_WORKBENCH =
            Registry.register(
                    BuiltInRegistries.RECIPE_SERIALIZER,
                    Identifier.fromNamespaceAndPath("testmod", "gun_workbench"),
                    new RecipeSerializer<>(
                            GunWorkbenchRecipe.CODEC,
                            GunWorkbenchRecipe.STREAM_CODEC
                    )
            );

    public static void registerRecipeSerializers() {
        TestMod.LOGGER.info("Registering Recipe Serializers for testmod");
    }
}
