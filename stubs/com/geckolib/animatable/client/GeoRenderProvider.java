// Stand-in for GeckoLib's com.geckolib.animatable.client.GeoRenderProvider: supplies the renderer GeckoLib's armor layer draws with.
package com.geckolib.animatable.client;

import com.geckolib.renderer.GeoArmorRenderer;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public interface GeoRenderProvider {
    /** The armor renderer for this stack worn in this slot, or null for none. */
    default GeoArmorRenderer<?, ?> getGeoArmorRenderer(ItemStack itemStack, EquipmentSlot equipmentSlot) {
        return null;
    }
}
