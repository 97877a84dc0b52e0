/*
 * Gives the outlaw trader a renderer with no model or layers of its own, supplying only the plain
 * base render state, so the trader has no visible body of its own.
 */
package com.fenraria.testmod.entity.client;

import com.fenraria.testmod.entity.custom.OutlawTraderEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public class InvisibleOutlawTraderRenderer extends EntityRenderer<OutlawTraderEntity, EntityRenderState> {

    public InvisibleOutlawTraderRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public EntityRenderState createRenderState() {
        return new EntityRenderState();
    }
}
