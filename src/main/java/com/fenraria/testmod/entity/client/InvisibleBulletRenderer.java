/*
 * Gives bullet projectiles a renderer with no model or layers of its own, supplying only the plain
 * base render state, so nothing bullet-specific is drawn in the world.
 */
package com.fenraria.testmod.entity.client;

import com.fenraria.testmod.entity.custom.BulletProjectileEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public class InvisibleBulletRenderer extends EntityRenderer<BulletProjectileEntity, EntityRenderState> {

    public InvisibleBulletRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public EntityRenderState createRenderState() {
        return new EntityRenderState();
    }
}
