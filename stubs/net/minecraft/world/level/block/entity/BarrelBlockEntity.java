// Stand-in for Minecraft's BarrelBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.Nameable;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.level.block.state.BlockState;

public class BarrelBlockEntity extends BlockEntity implements Nameable, MenuProvider {
    /**
     * This stub keeps the items in memory only, with no saving, loot table or opening sounds,
     * unlike Minecraft.
     */
    private final SimpleContainer items = new SimpleContainer(27);
    private Component customName;

    public BarrelBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public void setCustomName(Component customName) {
        this.customName = customName;
    }

    @Override
    public Component getCustomName() {
        return customName;
    }

    @Override
    public Component getName() {
        return Component.translatable("container.barrel");
    }

    @Override
    public Component getDisplayName() {
        return Nameable.super.getDisplayName();
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return new ChestMenu(containerId, inventory, items, 3);
    }
}
