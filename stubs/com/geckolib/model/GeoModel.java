// Stand-in for GeckoLib's com.geckolib.model.GeoModel: names an animatable's geometry, texture and animation resources.
package com.geckolib.model;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.renderer.base.GeoRenderState;

import net.minecraft.resources.Identifier;

public abstract class GeoModel<T extends GeoAnimatable> {
    /** Resolved by GeckoLibResources.modelFile. */
    public abstract Identifier getModelResource(GeoRenderState renderState);

    /** A full texture path, resolved by GeckoLibResources.textureFile. */
    public abstract Identifier getTextureResource(GeoRenderState renderState);

    /** Resolved by GeckoLibResources.animationFile. */
    public abstract Identifier getAnimationResource(T animatable);
}
