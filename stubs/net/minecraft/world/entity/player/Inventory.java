// Stand-in for Minecraft's Inventory: 36 slots (0 held in the main hand) and the offhand.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    private ItemStack offhand = ItemStack.EMPTY;

    public Inventory() {
        super(36);
    }

    public List<ItemStack> getNonEquipmentItems() {
        return getItems();
    }

    public ItemStack getSelectedItem() {
        // Slot 0 is always the selected slot here. In Minecraft the selected slot can be any
        // hotbar slot from 0 to 8.
        return getItem(0);
    }

    public void setSelectedItem(ItemStack stack) {
        setItem(0, stack);
    }

    public ItemStack getOffhand() {
        return offhand;
    }

    public void setOffhand(ItemStack offhand) {
        this.offhand = offhand;
    }

    // Merges into matching stacks, then fills empty slots; true when all of it fit.
    public boolean add(ItemStack stack) {
        for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
            for (int i = 0; i < getContainerSize() && !stack.isEmpty(); i++) {
                ItemStack slot = getItem(i);
                if (pass == 0 && !slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack)) {
                    int amount = Math.min(slot.getMaxStackSize() - slot.getCount(), stack.getCount());
                    slot.grow(amount);
                    stack.shrink(amount);
                } else if (pass == 1 && slot.isEmpty()) {
                    setItem(i, stack.split(stack.getCount()));
                }
            }
        }
        return stack.isEmpty();
    }

    public void placeItemBackInInventory(ItemStack stack) {
        // Whatever does not fit stays in the passed stack here, while Minecraft drops it into the
        // world.
        add(stack);
    }
}
