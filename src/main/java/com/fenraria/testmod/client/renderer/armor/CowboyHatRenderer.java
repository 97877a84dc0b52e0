/*
 * Renders the cowboy hat as GeckoLib armor on humanoids, giving the base renderer a new
 * CowboyHatModel that supplies the hat's resource locations.
 */
package com.fenraria.testmod.client.renderer.armor;

import com.fenraria.testmod.client.model.armor.CowboyHatModel;
import com.fenraria.testmod.item.custom.CowboyHatItem;
import com.geckolib.renderer.GeoArmorRenderer;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class CowboyHatRenderer extends GeoArmorRenderer<CowboyHatItem, HumanoidRenderState>{

    public CowboyHatRenderer() {
        super(new CowboyHatModel());
    }
}
