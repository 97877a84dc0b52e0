// Stand-in for Minecraft's net.minecraft.client.data.models.model.TextureMapping (host API): textures by slot.
package net.minecraft.client.data.models.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.sprite.Material;

public class TextureMapping {
    private final Map<TextureSlot, Material> slots = new HashMap<>();

    public TextureMapping put(TextureSlot slot, Material material) {
        slots.put(slot, material);
        return this;
    }

    Material get(TextureSlot slot) {
        return slots.get(slot);
    }
}
