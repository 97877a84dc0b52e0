// Stand-in for Minecraft's BlockModelGenerators.
package net.minecraft.client.data.models;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BlockModelGenerators {
    public final Consumer<MultiVariantGenerator> blockStateOutput;
    public final BiConsumer<Item, Map<String, Object>> itemModelOutput;
    public final BiConsumer<Identifier, Map<String, Object>> modelOutput;

    // Every file goes to output as <kind>/<path> in its namespace.
    public BlockModelGenerators(BiConsumer<Identifier, Map<String, Object>> output) {
        this.blockStateOutput = state -> output.accept(BuiltInRegistries.BLOCK.getKey(state.block()).withPrefix("blockstates/"),
                state.toJson());
        this.itemModelOutput = (item, model) -> output.accept(BuiltInRegistries.ITEM.getKey(item).withPrefix("items/"),
                Map.of("model", model));
        this.modelOutput = (id, model) -> output.accept(id.withPrefix("models/"), model);
    }

    /**
     * Returns the id unchanged, where the game wraps it in a one-model variant.
     */
    public static Identifier plainVariant(Identifier model) {
        return model;
    }

    public void createTrivialCube(Block block) {
        Identifier texture = BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/");
        Identifier model = ModelTemplates.CUBE_ALL.create(block,
                new TextureMapping().put(TextureSlot.ALL, new Material(texture)), modelOutput);
        blockStateOutput.accept(MultiVariantGenerator.dispatch(block, plainVariant(model)));
        registerSimpleItemModel(block, model);
    }

    public void registerSimpleItemModel(Block block, Identifier model) {
        itemModelOutput.accept(block.asItem(), plainModel(model));
    }

    static Map<String, Object> plainModel(Identifier model) {
        return Map.of("type", "minecraft:model", "model", model.toString());
    }
}
