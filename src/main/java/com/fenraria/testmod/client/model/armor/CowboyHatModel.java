/*
 * Tells GeckoLib where the cowboy hat's geometry, texture and animations live, all in the testmod
 * namespace; CowboyHatRenderer creates one, and the library queries it when the hat is drawn.
 */
package com.fenraria.testmod.client.model.armor;

import com.fenraria.testmod.item.custom.CowboyHatItem;
import com.geckolib.model.GeoModel;
import com.geckolib.renderer.base.GeoRenderState;

import net.minecraft.resources.Identifier;

public class CowboyHatModel extends GeoModel<CowboyHatItem> {

    @Override
    public Identifier getModelResource(GeoRenderState renderState) {
        return Identifier.fromNamespaceAndPath("testmod", "armor/cowboy_hat");
    }

    @Override
    public Identifier getTextureResource(GeoRenderState renderState) {
        // Unlike the other two lookups, this is a full file path with its folder and .png
        // extension.
        return Identifier.fromNamespaceAndPath("testmod", "textures/entity/armor/hat.png");
    }

    @Override
    public Identifier getAnimationResource(CowboyHatItem animatable){
        return Identifier.fromNamespaceAndPath("testmod", "armor/cowboy_hat");
    }
}
