// Stand-in for Fabric API's FabricRecipeProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.Gson;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;

public abstract class FabricRecipeProvider implements DataProvider {
    private final FabricPackOutput output;
    private final HolderLookup.Provider registries;

    public FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registries = registriesFuture.join();
    }

    protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registryLookup, RecipeOutput exporter);

    @Override
    public CompletableFuture<?> run(CachedOutput writer) {
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        // Only recipe files are written; no recipe-unlock advancements are saved, unlike
        // Minecraft's recipe runner.
        createRecipeProvider(registries,
                (id, recipe) -> DataProvider.saveStable(writer, new Gson().toJsonTree(recipe), paths.json(id))).buildRecipes();
        return CompletableFuture.completedFuture(null);
    }
}
