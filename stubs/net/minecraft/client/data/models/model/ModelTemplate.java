// Stand-in for Minecraft's ModelTemplate.
package net.minecraft.client.data.models.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class ModelTemplate {
    private final Optional<Identifier> model;
    private final Optional<String> suffix;
    private final TextureSlot[] requiredSlots;

    public ModelTemplate(Optional<Identifier> model, Optional<String> suffix, TextureSlot... requiredSlots) {
        this.model = model;
        this.suffix = suffix;
        this.requiredSlots = requiredSlots;
    }

    public Identifier create(Block block, TextureMapping textures, BiConsumer<Identifier, Map<String, Object>> output) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/").withSuffix(suffix.orElse(""));
        return create(id, textures, output);
    }

    public Identifier create(Identifier id, TextureMapping textures, BiConsumer<Identifier, Map<String, Object>> output) {
        Map<String, String> texturesJson = new HashMap<>();
        for (TextureSlot slot : requiredSlots) {
            // A missing slot gives a NullPointerException here, not the game's
            // IllegalStateException.
            texturesJson.put(slot.id(), textures.slots.get(slot).texture().toString());
        }
        // An empty parent throws here; the game just omits the parent key.
        output.accept(id, Map.of("parent", model.get().toString(), "textures", texturesJson));
        return id;
    }
}
