// Stand-in for Minecraft's net.minecraft.client.renderer.item.ItemStackRenderState: the item a frame draws, recorded as its stack.
package net.minecraft.client.renderer.item;

import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ItemStackRenderState {
    private ItemStack stack = ItemStack.EMPTY;
    private ItemDisplayContext displayContext = ItemDisplayContext.NONE;

    public void clear() {
        stack = ItemStack.EMPTY;
        displayContext = ItemDisplayContext.NONE;
    }

    void set(ItemStack stack, ItemDisplayContext displayContext) {
        this.stack = stack;
        this.displayContext = displayContext;
    }

    public boolean isEmpty() {
        return stack.isEmpty();
    }

    public ItemStack getStack() {
        return stack;
    }

    public ItemDisplayContext getDisplayContext() {
        return displayContext;
    }
}
