/*
 * Sets up the client side. It binds renderers for the bullet and outlaw trader entities, binds the
 * workbench screen to its menu type, and registers a reload key under a guns category. At the end
 * of every client tick it polls input. While the main hand holds a GunItem, the use key becomes
 * shoot packets for the server: one per tick while held for hold-to-fire guns, otherwise one per
 * queued click. Every queued reload press sends a reload packet, whatever is in hand.
 */
package com.fenraria.testmod;

import com.fenraria.testmod.entity.ModEntities;
import com.fenraria.testmod.entity.client.InvisibleBulletRenderer;
import com.fenraria.testmod.entity.client.OutlawTraderRenderer;
import com.fenraria.testmod.item.custom.GunItem;
import com.fenraria.testmod.networking.ReloadGunC2SPayload;
import com.fenraria.testmod.networking.ShootGunC2SPayload;
import com.fenraria.testmod.screen.GunWorkbenchScreen;
import com.fenraria.testmod.screen.ModMenuTypes;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.Identifier;

public class TestModClient implements ClientModInitializer {
    /**
     * The category that RELOAD_KEY is grouped under in the controls list.
     */
    public static final KeyMapping.Category CATEGORY =
            KeyMapping.Category.register(Identifier.fromNamespaceAndPath("testmod", "guns"));

    /**
     * 82 is GLFW's key code for R.
     */
    public static final KeyMapping RELOAD_KEY = new KeyMapping("key.testmod.reload", 82, CATEGORY);

    @Override
    public void onInitializeClient() {
        EntityRenderers.register(ModEntities.BULLET_PROJECTILE, InvisibleBulletRenderer::new);
        EntityRenderers.register(ModEntities.OUTLAW_TRADER, OutlawTraderRenderer::new);
        MenuScreens.register(ModMenuTypes.GUN_WORKBENCH_MENU, GunWorkbenchScreen::new);

        // TestModClientTest checks that this leaves RELOAD_KEY in the game options' key mappings.
        KeyMappingHelper.registerKeyMapping(RELOAD_KEY);
        // The method reference runs onEndTick once per client tick.
        ClientTickEvents.END_CLIENT_TICK.register(TestModClient::onEndTick);
    }

    /**
     * The use key is the trigger: GunItem.use answers FAIL, so only these packets fire a gun.
     */
    private static void onEndTick(Minecraft client) {
        // Before a world is joined there is no player, so there is no held item to inspect and no
        // connection to send packets on.
        if (client.player == null) {
            return;
        }

        if (client.player.getMainHandItem().getItem() instanceof GunItem gun) {
            KeyMapping use = client.options.keyUse;
            if (gun.getFireMode() == GunItem.FireMode.HOLD_TO_FIRE) {
                // Clicks are drained so presses made while holding do not fire later.
                while (use.consumeClick()) {
                }
                if (use.isDown()) {
                    // One request per tick while the key stays down, which is 20 a second at the
                    // normal tick rate.
                    ClientPlayNetworking.send(new ShootGunC2SPayload());
                }
            } else {
                // Each press queued since the last tick sends its own packet, so two clicks within
                // one tick make two shoot requests.
                while (use.consumeClick()) {
                    ClientPlayNetworking.send(new ShootGunC2SPayload());
                }
            }
        }

        // Reload is read with or without a gun in hand, and each queued press sends one packet.
        while (RELOAD_KEY.consumeClick()) {
            ClientPlayNetworking.send(new ReloadGunC2SPayload());
        }
    }
}
