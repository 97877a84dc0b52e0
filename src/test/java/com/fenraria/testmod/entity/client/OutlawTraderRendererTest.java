/*
 * Checks that the outlaw trader's renderer, taken from the renderer registry, copies the trader's
 * main-hand item into its villager render state and names a texture file that exists on the test
 * classpath. ModHost.run must start the mod before the test so that the entity type, the item and
 * the renderer binding exist.
 */
package com.fenraria.testmod.entity.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.fenraria.testmod.entity.ModEntities;
import com.fenraria.testmod.entity.custom.OutlawTraderEntity;
import com.fenraria.testmod.item.ModItems;

import example.ModHost;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.state.VillagerRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OutlawTraderRendererTest {
    @BeforeAll
    static void start() throws Exception {
        ModHost.run();
    }

    @Test
    void renderStateHoldsTheTradersMainHandItem() {
        // The registry maps entity types to renderers, and the cast fails the test if the trader's
        // type is bound to some other renderer class.
        OutlawTraderRenderer renderer = (OutlawTraderRenderer) EntityRenderers.createEntityRenderers(
                new EntityRendererProvider.Context(new ItemModelResolver())).get(ModEntities.OUTLAW_TRADER);
        OutlawTraderEntity trader = ModEntities.OUTLAW_TRADER.create(new ServerLevel(1L), EntitySpawnReason.COMMAND);
        VillagerRenderState state = renderer.createRenderState();
        trader.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.VILLAGERKNIFE));
        // The knife is equipped before extraction because extraction copies the trader's state
        // into the render state only at the moment it runs.
        renderer.extractRenderState(trader, state, 0.0F);
        assertEquals(ModItems.VILLAGERKNIFE, state.heldItem.getStack().getItem());
        Identifier texture = renderer.getTextureLocation(state);
        // The texture id becomes a classpath path under assets/<namespace>/, so a missing or
        // misspelt texture file fails here.
        assertNotNull(getClass().getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()));
    }
}
