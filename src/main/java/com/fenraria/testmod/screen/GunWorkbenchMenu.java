package com.fenraria.testmod.screen;

import com.fenraria.testmod.block.ModBlocks;
import com.fenraria.testmod.recipe.GunWorkbenchRecipeInput;
import com.fenraria.testmod.recipe.ModRecipeTypes;
import com.fenraria.testmod.sound.ModSounds;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Crafting-table layout: slot 0 is the result, 1 to 9 the 3x3 grid in row-major order, 10 to 36
 * the player's main inventory and 37 to 45 the hotbar. The result is the first gun_workbench
 * recipe that matches the grid.
 */
public class GunWorkbenchMenu extends AbstractContainerMenu {
    private static final int RESULT_SLOT = 0;
    private static final int CRAFT_SLOT_START = 1;
    private static final int INV_SLOT_START = 10;
    private static final int USE_ROW_SLOT_END = 46;

    private final ContainerLevelAccess access;
    private final SimpleContainer resultSlots = new SimpleContainer(1);
    private final SimpleContainer craftSlots = new SimpleContainer(9) {
        @Override
        public void setChanged() {
            GunWorkbenchMenu.this.slotsChanged(this);
        }
    };

    /**
     * The client's copy, built through ModMenuTypes. It has no block, so it never crafts.
     */
    public GunWorkbenchMenu(int containerId, Inventory playerInventory) {
        this(containerId, playerInventory, ContainerLevelAccess.NULL);
    }

    public GunWorkbenchMenu(int containerId, Inventory playerInventory, ContainerLevelAccess access) {
        super(ModMenuTypes.GUN_WORKBENCH_MENU, containerId);
        this.access = access;

        this.addSlot(new Slot(this.resultSlots, 0, 124, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }

            @Override
            public void onTake(Player player, ItemStack stack) {
                consumeIngredients();
            }
        });

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                this.addSlot(new Slot(this.craftSlots, column + row * 3, 30 + column * 18, 17 + row * 18));
            }
        }

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                this.addSlot(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }

        for (int column = 0; column < 9; column++) {
            this.addSlot(new Slot(playerInventory, column, 8 + column * 18, 142));
        }
    }

    private GunWorkbenchRecipeInput craftInput() {
        return new GunWorkbenchRecipeInput(List.copyOf(this.craftSlots.getItems()));
    }

    /**
     * Recomputes the result on the server whenever the grid changes.
     */
    @Override
    public void slotsChanged(Container container) {
        this.access.execute((level, pos) -> {
            if (level instanceof ServerLevel serverLevel) {
                GunWorkbenchRecipeInput input = craftInput();
                this.resultSlots.setItem(0, serverLevel.recipeAccess()
                        .getRecipeFor(ModRecipeTypes.GUN_WORKBENCH, input, level)
                        .map(recipe -> recipe.value().assemble(input))
                        .orElse(ItemStack.EMPTY));
            }
        });
    }

    /**
     * Taking the result uses one of each input and plays the craft sound.
     */
    private void consumeIngredients() {
        for (ItemStack stack : this.craftSlots.getItems()) {
            stack.shrink(1);
        }
        this.access.execute((level, pos) ->
                level.playSound(null, pos, ModSounds.GUNWORKBENCHCRAFT, SoundSource.BLOCKS, 1.0F, 1.0F));
        this.craftSlots.setChanged();
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }

        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();

        // The result and the grid go to the inventory, the result filling from the hotbar's end;
        // inventory stacks go to the grid.
        boolean moved = index < INV_SLOT_START
                ? this.moveItemStackTo(stack, INV_SLOT_START, USE_ROW_SLOT_END, index == RESULT_SLOT)
                : this.moveItemStackTo(stack, CRAFT_SLOT_START, INV_SLOT_START, false);
        if (!moved) {
            return ItemStack.EMPTY;
        }

        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        slot.onTake(player, original);
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return stillValid(this.access, player, ModBlocks.GUN_WORKBENCH);
    }

    /**
     * Closing gives the grid's items back to the player.
     */
    @Override
    public void removed(Player player) {
        super.removed(player);
        this.access.execute((level, pos) -> this.clearContainer(player, this.craftSlots));
    }
}
