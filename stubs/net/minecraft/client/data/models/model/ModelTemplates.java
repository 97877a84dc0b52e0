// Stand-in for Minecraft's ModelTemplates.
package net.minecraft.client.data.models.model;

import java.util.Optional;

import net.minecraft.resources.Identifier;

/**
 * Three of the game's many templates.
 */
public class ModelTemplates {
    public static final ModelTemplate CUBE_ALL = create("block/cube_all", TextureSlot.ALL);
    public static final ModelTemplate FLAT_ITEM = create("item/generated", TextureSlot.LAYER0);
    public static final ModelTemplate FLAT_HANDHELD_ITEM = create("item/handheld", TextureSlot.LAYER0);

    private static ModelTemplate create(String parent, TextureSlot slot) {
        return new ModelTemplate(Optional.of(Identifier.withDefaultNamespace(parent)), Optional.empty(), slot);
    }
}
