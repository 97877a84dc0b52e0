// Stand-in for Fabric API's net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider: models, states, items.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;

public abstract class FabricModelProvider implements DataProvider {
    protected final FabricPackOutput output;

    public FabricModelProvider(FabricPackOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(BlockModelGenerators blockModelGenerators);

    public abstract void generateItemModels(ItemModelGenerators itemModelGenerators);

    /** Writes assets/<ns>/blockstates, models and items files. */
    @Override
    public CompletableFuture<?> run(CachedOutput writer) {
        Map<Identifier, JsonObject> blockStates = new LinkedHashMap<>();
        Map<Identifier, JsonObject> models = new LinkedHashMap<>();
        Map<Identifier, JsonObject> items = new LinkedHashMap<>();
        BlockModelGenerators blocks = new BlockModelGenerators(
                state -> blockStates.put(BuiltInRegistries.BLOCK.getKey(state.block()), state.toJson()),
                (item, model) -> {
                    JsonObject definition = new JsonObject();
                    definition.add("model", model);
                    items.put(BuiltInRegistries.ITEM.getKey(item), definition);
                },
                models::put);
        generateBlockStateModels(blocks);
        generateItemModels(new ItemModelGenerators(blocks.itemModelOutput, blocks.modelOutput));
        return CompletableFuture.allOf(save(writer, "blockstates", blockStates), save(writer, "models", models),
                save(writer, "items", items));
    }

    private CompletableFuture<?> save(CachedOutput writer, String kind, Map<Identifier, JsonObject> files) {
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, kind);
        return CompletableFuture.allOf(files.entrySet().stream()
                .map(e -> DataProvider.saveStable(writer, e.getValue(), paths.json(e.getKey())))
                .toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Model Definitions";
    }
}
