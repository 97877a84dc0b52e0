// Stand-in for GeckoLib's com.geckolib.animatable.GeoItem: an animatable item that hands GeckoLib its renderer provider.
package com.geckolib.animatable;

import com.geckolib.animatable.client.GeoRenderProvider;

import java.util.function.Consumer;

public interface GeoItem extends GeoAnimatable {
    /** Called once by GeckoLib on the client; the item passes the provider of its renderers to the consumer. */
    default void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
    }
}
