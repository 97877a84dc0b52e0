// Stand-in for Minecraft's net.minecraft.client.data.models.blockstates.MultiVariantGenerator (host API): a block state file.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;

import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.world.level.block.Block;

public record MultiVariantGenerator(Block block, MultiVariant variant) {
    /** Every state of the block shows the one variant. */
    public static MultiVariantGenerator dispatch(Block block, MultiVariant variant) {
        return new MultiVariantGenerator(block, variant);
    }

    public JsonObject toJson() {
        JsonObject variants = new JsonObject();
        variants.add("", variant.toJson());
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }
}
