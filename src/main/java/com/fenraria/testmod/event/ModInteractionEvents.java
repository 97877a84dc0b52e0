/*
 * Registers two Fabric use callbacks, one for right-clicking blocks and one for right-clicking
 * entities. While a GunItem is in the used hand, both callbacks return FAIL, so a gun never opens
 * containers or interacts with mobs. A barrel whose block entity has a custom name containing
 * "Outlaw Loot" is checked on every barrel click. On the server, that check makes every living
 * OutlawTraderEntity in a cube around the barrel react to the player through angerFromLootOpening.
 * The barrel click still returns PASS, so the barrel opens as usual. Each call to register adds
 * both listeners again.
 */
package com.fenraria.testmod.event;

import com.fenraria.testmod.entity.custom.OutlawTraderEntity;
import com.fenraria.testmod.item.custom.GunItem;

import java.util.List;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.Nameable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;

public class ModInteractionEvents {

    private static final String OUTLAW_LOOT_NAME = "Outlaw Loot";
    /**
     * Added to each side of the barrel's one-block box by inflate, so the search is a cube 65
     * blocks wide per axis, not a sphere.
     */
    private static final double OUTLAW_ALERT_RADIUS = 32.0D;

    public static void register() {
        registerBlockInteractions();
        registerEntityInteractions();
    }

    private static void registerBlockInteractions() {

        UseBlockCallback.EVENT.register((player, level, hand, hitResult) -> {

            ItemStack stack = player.getItemInHand(hand);

            /*
            Con un arma en la mano se cancela el uso (clic derecho) sobre bloques.
             */
            if (stack.getItem() instanceof GunItem) {
                return InteractionResult.FAIL;
            }

            BlockPos clickedPos = hitResult.getBlockPos();

            // Any block other than a barrel is left to other handlers and vanilla behavior.
            if (!level.getBlockState(clickedPos).is(Blocks.BARREL)) {
                return InteractionResult.PASS;
            }

            System.out.println("[Outlaw Loot Debug] Clicked barrel at " + clickedPos);

            if (!isOutlawLootBarrel(level, clickedPos)) {
                System.out.println("[Outlaw Loot Debug] Barrel is NOT Outlaw Loot.");
                return InteractionResult.PASS;
            }

            System.out.println("[Outlaw Loot Debug] Barrel IS Outlaw Loot.");

            // The callback runs on both logical sides, and the traders are only alerted from the
            // server's level.
            if (!level.isClientSide()) {
                alertNearbyOutlawTrader(level, clickedPos, player);
            }

            // PASS rather than SUCCESS lets the loot barrel still open after the traders are
            // alerted.
            return InteractionResult.PASS;
        });
    }

    private static void registerEntityInteractions() {

        UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {

            ItemStack stack = player.getItemInHand(hand);

            /*
            IMPORTANTE:
            Con un arma en la mano se cancela la interacción (clic derecho) con entidades.
    		Esto no evita el click izquierdo para dañar entidades.
            */
            if (stack.getItem() instanceof GunItem) {
                return InteractionResult.FAIL;
            }

            return InteractionResult.PASS;
        });
    }

    private static boolean isOutlawLootBarrel(Level level, BlockPos pos) {

        // Only block entities that implement Nameable can carry the loot name; any other block
        // entity, or none, counts as not loot.
        BlockEntity blockEntity = level.getBlockEntity(pos);

        if (blockEntity instanceof Nameable nameable) {

            if (!nameable.hasCustomName()) {
                return false;
            }

            // getCustomName is only read after hasCustomName returned true, so it is not null
            // here.
            String name = nameable.getCustomName().getString();

            System.out.println("[Outlaw Loot Debug] Barrel name: " + name);

            // The contains test already covers exact equality, so a name such as "Outlaw Loot 2"
            // also marks the barrel.
            return OUTLAW_LOOT_NAME.equals(name)
                    || name.contains(OUTLAW_LOOT_NAME);
        }

        return false;
    }

    private static void alertNearbyOutlawTrader(
            Level level,
            BlockPos barrelPos,
            Player player
    ) {
        // The box starts at the barrel's unit cube, so traders up to 32 blocks away on any axis
        // are found, including those around corners and walls.
        AABB searchBox = new AABB(barrelPos).inflate(OUTLAW_ALERT_RADIUS);

        List<OutlawTraderEntity> traders = level.getEntitiesOfClass(
                OutlawTraderEntity.class,
                searchBox,
                outlaw -> outlaw.isAlive()
        );

        System.out.println("[Outlaw Loot Debug] Nearby outlaw traders: " + traders.size());

        for (OutlawTraderEntity outlawTrader : traders) {
            System.out.println("[Outlaw Loot Debug] Alerting trader: " + outlawTrader.getUUID());
            // Each trader in range is told about the same player, so several traders can react to
            // one barrel click.
            outlawTrader.angerFromLootOpening(player);
        }
    }
}
