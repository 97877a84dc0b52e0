/*
 * Handles use of the workbench block. On the server it opens the crafting menu and plays the open
 * sound to nearby players. The menu it builds is bound to this block's level and position, which
 * GunWorkbenchMenu uses to look up recipes and check that the player is still in range.
 */
package com.fenraria.testmod.block.custom;

import com.fenraria.testmod.screen.GunWorkbenchMenu;
import com.fenraria.testmod.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Using the workbench opens its crafting menu on the server and plays the open sound.
 */
public class GunWorkbenchBlock extends Block {
    private static final Component TITLE = Component.translatable("container.testmod.gun_workbench");

    public GunWorkbenchBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Only the server opens the menu and plays the sound. Passing null as the player sends the
        // sound to every nearby player, the user included.
        if (!level.isClientSide()) {
            player.openMenu(state.getMenuProvider(level, pos));
            level.playSound(null, pos, ModSounds.GUNWORKBENCHOPEN, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        // Returned on both sides, so client and server agree that the use was handled.
        return InteractionResult.SUCCESS;
    }

    @Override
    protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
        // The factory runs when the menu opens. ContainerLevelAccess ties the menu to this block's
        // position, and GunWorkbenchMenu needs that position for recipe lookup, the craft sound
        // and stillValid.
        return new SimpleMenuProvider(
                (containerId, inventory, player) -> new GunWorkbenchMenu(containerId, inventory, ContainerLevelAccess.create(level, pos)),
                TITLE
        );
    }
}
