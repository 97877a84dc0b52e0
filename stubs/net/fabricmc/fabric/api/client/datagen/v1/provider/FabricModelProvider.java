// Stand-in for Fabric API's FabricModelProvider.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.Gson;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;

public abstract class FabricModelProvider implements DataProvider {
    private final FabricPackOutput output;

    public FabricModelProvider(FabricPackOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(BlockModelGenerators blockModelGenerators);

    public abstract void generateItemModels(ItemModelGenerators itemModelGenerators);

    @Override
    public CompletableFuture<?> run(CachedOutput writer) {
        Path assets = output.getOutputFolder().resolve("assets");
        BlockModelGenerators blocks = new BlockModelGenerators((id, json) -> DataProvider.saveStable(writer,
                new Gson().toJsonTree(json), assets.resolve(id.getNamespace()).resolve(id.getPath() + ".json")));
        generateBlockStateModels(blocks);
        generateItemModels(new ItemModelGenerators(blocks));
        // Finishes at once with no check for blocks lacking a block state, which Minecraft's model
        // provider reports as an error.
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Model Definitions";
    }
}
