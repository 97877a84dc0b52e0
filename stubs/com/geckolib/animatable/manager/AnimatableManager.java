// Stand-in for GeckoLib's com.geckolib.animatable.manager.AnimatableManager: holds the registrar animatables add controllers to.
package com.geckolib.animatable.manager;

public final class AnimatableManager {
    /** Receives an animatable's animation controllers (the mod adds none). */
    public static final class ControllerRegistrar {
    }

    private AnimatableManager() {
    }
}
