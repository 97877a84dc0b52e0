// Stand-in for Minecraft's ItemModelResolver: records the stack.
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ItemModelResolver {
    public void updateForLiving(ItemStackRenderState output, ItemStack stack, ItemDisplayContext displayContext, LivingEntity entity) {
        // Display context and entity are ignored.
        output.stack = stack.copy();
    }
}
