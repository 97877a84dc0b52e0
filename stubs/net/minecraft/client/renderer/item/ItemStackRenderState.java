// Stand-in for Minecraft's ItemStackRenderState: the stack a frame draws.
package net.minecraft.client.renderer.item;

import net.minecraft.world.item.ItemStack;

public class ItemStackRenderState {
    ItemStack stack = ItemStack.EMPTY;

    public ItemStack getStack() {
        return stack;
    }
}
