// Stand-in for Minecraft's MultiVariantGenerator: one unrotated model for every state.
package net.minecraft.client.data.models.blockstates;

import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public record MultiVariantGenerator(Block block, Identifier model) {
    public static MultiVariantGenerator dispatch(Block block, Identifier model) {
        return new MultiVariantGenerator(block, model);
    }

    public Map<String, Object> toJson() {
        return Map.of("variants", Map.of("", Map.of("model", model.toString())));
    }
}
