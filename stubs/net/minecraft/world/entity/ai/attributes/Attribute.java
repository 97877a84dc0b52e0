// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attribute (host API; plain data).
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String descriptionId, double defaultValue) {
}
