// Stand-in for Minecraft's RenderLayer: nothing is drawn.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public abstract class RenderLayer<S extends EntityRenderState, M extends EntityModel<? super S>> {
    /**
     * The parent renderer is not kept.
     */
    protected RenderLayer(RenderLayerParent<S, M> renderer) {
    }
}
