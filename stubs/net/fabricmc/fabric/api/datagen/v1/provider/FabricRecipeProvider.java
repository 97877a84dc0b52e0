// Stand-in for Fabric API's net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider: writes recipes under the mod id.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.Identifier;

public abstract class FabricRecipeProvider implements DataProvider {
    protected final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    public FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registryLookup, RecipeOutput exporter);

    /** Writes data/<mod id>/recipe/<path>.json for each recipe: each id moved into the mod's namespace. */
    @Override
    public CompletableFuture<?> run(CachedOutput writer) {
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        List<CompletableFuture<?>> saved = new ArrayList<>();
        createRecipeProvider(registriesFuture.join(), (id, recipe) -> saved.add(DataProvider.saveStable(writer, recipe,
                paths.json(Identifier.fromNamespaceAndPath(output.getModId(), id.getPath()))))).buildRecipes();
        return CompletableFuture.allOf(saved.toArray(CompletableFuture[]::new));
    }
}
