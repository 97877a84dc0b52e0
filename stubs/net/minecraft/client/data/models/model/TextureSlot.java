// Stand-in for Minecraft's TextureSlot.
package net.minecraft.client.data.models.model;

/**
 * A record without the game's parent link between slots.
 */
public record TextureSlot(String id) {
    public static final TextureSlot ALL = new TextureSlot("all");
    public static final TextureSlot PARTICLE = new TextureSlot("particle");
    public static final TextureSlot DOWN = new TextureSlot("down");
    public static final TextureSlot UP = new TextureSlot("up");
    public static final TextureSlot NORTH = new TextureSlot("north");
    public static final TextureSlot SOUTH = new TextureSlot("south");
    public static final TextureSlot EAST = new TextureSlot("east");
    public static final TextureSlot WEST = new TextureSlot("west");
    public static final TextureSlot LAYER0 = new TextureSlot("layer0");
}
