// Stand-in for Minecraft's net.minecraft.client.data.models.BlockModelGenerators (host API): block models and states.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;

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
    public final BiConsumer<Item, JsonObject> itemModelOutput;
    public final BiConsumer<Identifier, JsonObject> modelOutput;

    public BlockModelGenerators(Consumer<MultiVariantGenerator> blockStateOutput,
                                BiConsumer<Item, JsonObject> itemModelOutput,
                                BiConsumer<Identifier, JsonObject> modelOutput) {
        this.blockStateOutput = blockStateOutput;
        this.itemModelOutput = itemModelOutput;
        this.modelOutput = modelOutput;
    }

    public static MultiVariant plainVariant(Identifier model) {
        return new MultiVariant(model);
    }

    /** A cube with the texture block/<name> on every face, its block state, and its item showing the block. */
    public void createTrivialCube(Block block) {
        Identifier texture = BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/");
        Identifier model = ModelTemplates.CUBE_ALL.create(block,
                new TextureMapping().put(TextureSlot.ALL, new Material(texture)), modelOutput);
        blockStateOutput.accept(MultiVariantGenerator.dispatch(block, plainVariant(model)));
        registerSimpleItemModel(block, model);
    }

    public void registerSimpleItemModel(Block block, Identifier model) {
        itemModelOutput.accept(block.asItem(), ItemModelGenerators.plainModel(model));
    }
}
