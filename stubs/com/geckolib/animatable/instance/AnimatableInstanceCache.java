// Stand-in for GeckoLib's AnimatableInstanceCache.
package com.geckolib.animatable.instance;

public class AnimatableInstanceCache {
}
