/*
 * Checks the cowboy hat both as equipment and as a GeckoLib armor model. It must go in the head
 * slot, add two armor points, have helmet durability for a factor of 15, accept leather for repair
 * and register exactly one render provider. The renderer from that provider gives the model,
 * animation and texture ids, and each is turned into a resource path that must exist on the
 * classpath.
 */
package com.fenraria.testmod.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenraria.testmod.client.model.armor.CowboyHatModel;
import com.fenraria.testmod.client.renderer.armor.CowboyHatRenderer;
import com.fenraria.testmod.item.ModItems;
import com.geckolib.animatable.client.GeoRenderProvider;
import com.geckolib.cache.GeckoLibResources;
import com.geckolib.renderer.GeoArmorRenderer;
import com.geckolib.renderer.base.GeoRenderState;

import example.ModHost;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.equipment.ArmorType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CowboyHatItemTest {
    @BeforeAll
    static void start() throws Exception {
        ModHost.run();
    }

    @Test
    void hatIsALeatherRepairedHelmetWithOneGeckoLibRenderer() {
        ItemStack hat = new ItemStack(ModItems.COWBOY_HAT);
        assertEquals(EquipmentSlot.HEAD, hat.get(DataComponents.EQUIPPABLE).slot());
        Player player = new Player(new ServerLevel(1L), "player");
        // Armor is read before and after equipping, so only the hat's own share of 2 is checked,
        // whatever the bare value is.
        int bare = player.getArmorValue();
        player.setItemSlot(EquipmentSlot.HEAD, hat);
        assertEquals(bare + 2, player.getArmorValue());
        // The expected maximum comes from the same helmet rule with a durability factor of 15, so
        // only the factor is pinned here.
        assertEquals(ArmorType.HELMET.getDurability(15), hat.getMaxDamage());
        assertTrue(hat.isValidRepairItem(new ItemStack(Items.LEATHER)));

        CowboyHatItem item = (CowboyHatItem) ModItems.COWBOY_HAT;
        List<GeoRenderProvider> providers = new ArrayList<>();
        item.createGeoRenderer(providers::add);
        assertEquals(1, providers.size());
        GeoArmorRenderer<?, ?> renderer = providers.getFirst().getGeoArmorRenderer(hat, EquipmentSlot.HEAD);
        assertInstanceOf(CowboyHatRenderer.class, renderer);
        // Asking again with a different stack and the chest slot must return the very same object,
        // so the provider must hand out one shared renderer rather than one for each stack or
        // slot.
        assertSame(renderer, providers.getFirst().getGeoArmorRenderer(new ItemStack(ModItems.COWBOY_HAT), EquipmentSlot.CHEST));

        CowboyHatModel model = (CowboyHatModel) renderer.getGeoModel();
        // An empty render state is passed, so the hat model must give its ids without any
        // per-frame data.
        GeoRenderState state = new GeoRenderState();
        for (String file : List.of(GeckoLibResources.modelFile(model.getModelResource(state)),
                GeckoLibResources.animationFile(model.getAnimationResource(item)),
                GeckoLibResources.textureFile(model.getTextureResource(state)))) {
            // The file path is the failure message, so a failing run names the missing resource.
            assertNotNull(getClass().getClassLoader().getResource(file), file);
        }
    }
}
