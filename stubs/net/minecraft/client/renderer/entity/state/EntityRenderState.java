// Stand-in for Minecraft's net.minecraft.client.renderer.entity.state.EntityRenderState: what a frame draws of an entity.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
    public double x;
    public double y;
    public double z;
}
