/*
 * Checks the client start. Building the entity renderers must give InvisibleBulletRenderer for the
 * bullet type, and the reload key must appear among the game's key mappings. The mixin config must
 * list the client HumanoidModel mixin, and both its handler method and HumanoidModel.setupAnim
 * must exist with the expected parameter types. The reflective lookups throw
 * ClassNotFoundException or NoSuchMethodException on any mismatch, and that fails the test without
 * a separate assertion.
 */
package com.fenraria.testmod;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenraria.testmod.entity.ModEntities;
import com.fenraria.testmod.entity.client.InvisibleBulletRenderer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import example.ModHost;

import java.io.InputStreamReader;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class TestModClientTest {
    @BeforeAll
    static void start() throws Exception {
        ModHost.run();
    }

    @Test
    void clientStartRegistersRenderersReloadKeyAndGunPoseMixin() throws Exception {
        // Builds one renderer for each registered provider, keyed by entity type.
        Map<?, ?> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new ItemModelResolver()));
        assertInstanceOf(InvisibleBulletRenderer.class, renderers.get(ModEntities.BULLET_PROJECTILE));
        assertTrue(Minecraft.getInstance().options.keyMappings.contains(TestModClient.RELOAD_KEY));

        JsonObject config = JsonParser.parseReader(new InputStreamReader(
                getClass().getClassLoader().getResourceAsStream("testmod.mixins.json"))).getAsJsonObject();
        // The mixin must be listed in the config's client array. Its full class name is the
        // config's package plus this relative name.
        assertTrue(config.getAsJsonArray("client").contains(new JsonPrimitive("client.HumanoidModelMixin")));
        Class<?> mixin = Class.forName(config.get("package").getAsString() + ".client.HumanoidModelMixin");
        // Throws if the handler's name or parameters change. The next line checks that setupAnim
        // still takes the HumanoidRenderState parameter the handler also takes.
        mixin.getDeclaredMethod("testmod$gunHoldingPose", HumanoidRenderState.class, CallbackInfo.class);
        HumanoidModel.class.getMethod("setupAnim", HumanoidRenderState.class);
    }
}
