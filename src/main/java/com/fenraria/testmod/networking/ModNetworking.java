/*
 * Registers the two client-to-server gun payloads and a server handler for each. Neither payload
 * carries data. Each handler reads the stack in the sending player's main hand and does nothing
 * unless that stack is a GunItem and the player is in a ServerLevel. The reload payload then calls
 * tryReload and the shoot payload calls tryShoot.
 */
package com.fenraria.testmod.networking;

import com.fenraria.testmod.item.custom.GunItem;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class ModNetworking {

    public static void registerC2SPackets() {
        PayloadTypeRegistry.serverboundPlay().register(ReloadGunC2SPayload.TYPE, ReloadGunC2SPayload.STREAM_CODEC);
        PayloadTypeRegistry.serverboundPlay().register(ShootGunC2SPayload.TYPE, ShootGunC2SPayload.STREAM_CODEC);

        // Server-side packet handling
        ServerPlayNetworking.registerGlobalReceiver(ReloadGunC2SPayload.TYPE, (payload, context) -> {
            // Gun Item reload handler
            ItemStack stack = context.player().getMainHandItem();
            // The check runs against the server's own view of the held item, so a request sent
            // while the main hand holds no gun is dropped.
            if (stack.getItem() instanceof GunItem gun) {
                if (context.player().level() instanceof ServerLevel serverLevel) {
                    gun.tryReload(serverLevel, context.player(), stack);
                }
            }
        });

        ServerPlayNetworking.registerGlobalReceiver(ShootGunC2SPayload.TYPE, (payload, context) -> {
            // Gun Item shoot handler
            ItemStack stack = context.player().getMainHandItem();
            if (stack.getItem() instanceof GunItem gun) {
                if (context.player().level() instanceof ServerLevel serverLevel) {
                    // The hand is fixed to MAIN_HAND because the payload names no hand, so a gun
                    // held only in the off hand is never fired through this path.
                    gun.tryShoot(serverLevel, context.player(), InteractionHand.MAIN_HAND, stack);
                }
            }
        });
    }
}
