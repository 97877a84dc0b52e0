// Stand-in for GeckoLib's com.geckolib.renderer.base.GeoRenderState: the render state GeckoLib hands a model when it asks for resources.
package com.geckolib.renderer.base;

public class GeoRenderState {
}
