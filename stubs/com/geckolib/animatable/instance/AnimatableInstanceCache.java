// Stand-in for GeckoLib's com.geckolib.animatable.instance.AnimatableInstanceCache: the per-animatable animation state holder.
package com.geckolib.animatable.instance;

import com.geckolib.animatable.GeoAnimatable;

public class AnimatableInstanceCache {
    private final GeoAnimatable animatable;

    public AnimatableInstanceCache(GeoAnimatable animatable) {
        this.animatable = animatable;
    }

    public GeoAnimatable getAnimatable() {
        return animatable;
    }
}
