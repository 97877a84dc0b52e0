// Stand-in for Minecraft's net.minecraft.client.data.models.model.ModelTemplate (host API): a parent model and its slots.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;

import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class ModelTemplate {
    private final Optional<Identifier> model;
    private final Optional<String> suffix;
    private final List<TextureSlot> requiredSlots;

    public ModelTemplate(Optional<Identifier> model, Optional<String> suffix, TextureSlot... requiredSlots) {
        this.model = model;
        this.suffix = suffix;
        this.requiredSlots = List.of(requiredSlots);
    }

    /** Writes the model block/<name><suffix> for the block and returns its id. */
    public Identifier create(Block block, TextureMapping textures, BiConsumer<Identifier, JsonObject> output) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/").withSuffix(suffix.orElse(""));
        return create(id, textures, output);
    }

    public Identifier create(Identifier id, TextureMapping textures, BiConsumer<Identifier, JsonObject> output) {
        JsonObject json = new JsonObject();
        model.ifPresent(parent -> json.addProperty("parent", parent.toString()));
        JsonObject texturesJson = new JsonObject();
        for (TextureSlot slot : requiredSlots) {
            Material material = textures.get(slot);
            if (material == null) {
                throw new IllegalStateException("Model " + id + " has no texture for slot " + slot.id());
            }
            texturesJson.addProperty(slot.id(), material.texture().toString());
        }
        if (!texturesJson.isEmpty()) {
            json.add("textures", texturesJson);
        }
        output.accept(id, json);
        return id;
    }
}
