// Stand-in for Minecraft's CrossedArmsItemLayer: would draw state.heldItem.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.VillagerRenderState;

public class CrossedArmsItemLayer<S extends VillagerRenderState, M extends EntityModel<S>> extends RenderLayer<S, M> {
    public CrossedArmsItemLayer(RenderLayerParent<S, M> renderer) {
        super(renderer);
    }
}
