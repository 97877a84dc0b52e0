// Stand-in for Minecraft's net.minecraft.client.resources.model.sprite.Material (host API): a texture id.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.resources.Identifier;

public record Material(Identifier texture) {
}
