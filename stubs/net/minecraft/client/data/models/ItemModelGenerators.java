// Stand-in for Minecraft's ItemModelGenerators.
package net.minecraft.client.data.models;

import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemModelGenerators {
    private final BlockModelGenerators blocks;

    /**
     * Borrows the block generators' outputs; the game passes item-model and model outputs in
     * directly.
     */
    public ItemModelGenerators(BlockModelGenerators blocks) {
        this.blocks = blocks;
    }

    public void generateFlatItem(Item item, ModelTemplate template) {
        Identifier id = BuiltInRegistries.ITEM.getKey(item).withPrefix("item/");
        Identifier model = template.create(id, new TextureMapping().put(TextureSlot.LAYER0, new Material(id)), blocks.modelOutput);
        blocks.itemModelOutput.accept(item, BlockModelGenerators.plainModel(model));
    }
}
