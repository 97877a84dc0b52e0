package com.fenraria.testmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenraria.testmod.entity.ModEntities;
import com.fenraria.testmod.entity.client.InvisibleBulletRenderer;
import com.fenraria.testmod.entity.client.OutlawTraderRenderer;
import com.fenraria.testmod.screen.GunWorkbenchScreen;
import com.fenraria.testmod.screen.ModMenuTypes;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import example.ModHost;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class TestModClientTest {
    @BeforeAll
    static void start() throws Exception {
        ModHost.run();
    }

    @Test
    void clientStartRegistersRenderersScreenReloadKeyAndGunPoseMixin() throws Exception {
        Map<?, ?> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new ItemModelResolver()));
        assertInstanceOf(InvisibleBulletRenderer.class, renderers.get(ModEntities.BULLET_PROJECTILE));
        assertInstanceOf(OutlawTraderRenderer.class, renderers.get(ModEntities.OUTLAW_TRADER));

        Minecraft client = Minecraft.getInstance();
        client.player = new Player(new ServerLevel(1L), "player");
        assertInstanceOf(GunWorkbenchScreen.class, MenuScreens.create(ModMenuTypes.GUN_WORKBENCH_MENU, client, 1, Component.literal("")));

        KeyMapping reload = Arrays.stream(client.options.keyMappings)
                .filter(key -> key.getCategory().id().getNamespace().equals("testmod")).findFirst().orElseThrow();
        assertEquals(82, reload.getDefaultKey());

        JsonObject config = JsonParser.parseReader(new InputStreamReader(
                getClass().getClassLoader().getResourceAsStream("testmod.mixins.json"))).getAsJsonObject();
        assertTrue(config.getAsJsonArray("client").contains(new JsonPrimitive("client.HumanoidModelMixin")));
        Class<?> mixin = Class.forName(config.get("package").getAsString() + ".client.HumanoidModelMixin");
        mixin.getDeclaredMethod("testmod$gunHoldingPose", HumanoidRenderState.class, CallbackInfo.class);
        HumanoidModel.class.getMethod("setupAnim", HumanoidRenderState.class);
    }
}
