/*
 * Armor item that renders through GeckoLib instead of the vanilla armor model. It keeps a GeckoLib
 * instance cache for animation state and registers no animation controllers, so the model is drawn
 * without animations. Its render provider builds one CowboyHatRenderer on first request and hands
 * back that same renderer every time.
 */
package com.fenraria.testmod.item.custom;

import com.fenraria.testmod.client.renderer.armor.CowboyHatRenderer;
import com.geckolib.animatable.GeoItem;
import com.geckolib.animatable.client.GeoRenderProvider;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.renderer.GeoArmorRenderer;
import com.geckolib.util.GeckoLibUtil;

import java.util.function.Consumer;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CowboyHatItem extends Item implements GeoItem {

    /**
     * Created per item instance, not per stack, so every cowboy hat stack shares this cache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public CowboyHatItem(Properties properties) {
        super(properties);
    }

    /**
     * Left empty: no animation controllers are added, so the hat model stays static.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoRenderProvider() {
            private CowboyHatRenderer renderer;

            @Override
            public GeoArmorRenderer<?, ?> getGeoArmorRenderer(
                    ItemStack itemStack,
                    EquipmentSlot equipmentSlot
            ) {
                // Created lazily on first use and then reused for every stack and equipment slot
                // this provider serves.
                if (this.renderer == null) {
                    this.renderer = new CowboyHatRenderer();
                }

                return this.renderer;
            }
        });
    }
}
