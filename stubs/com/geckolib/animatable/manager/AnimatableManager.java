// Stand-in for GeckoLib's AnimatableManager.
package com.geckolib.animatable.manager;

public final class AnimatableManager {
    public static final class ControllerRegistrar {
    }
}
