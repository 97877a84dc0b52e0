// Stand-in for Minecraft's net.minecraft.client.renderer.item.ItemModelResolver: fills an item render state from a stack (models are not resolved).
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ItemModelResolver {
    public void updateForLiving(ItemStackRenderState output, ItemStack stack, ItemDisplayContext displayContext, LivingEntity entity) {
        output.clear();
        if (!stack.isEmpty()) {
            output.set(stack.copy(), displayContext);
        }
    }
}
