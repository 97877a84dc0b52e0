// Stand-in for Minecraft's net.minecraft.client.renderer.entity.state.HumanoidRenderState: a humanoid's render state with the stacks in its hands.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.item.ItemStack;

public class HumanoidRenderState extends LivingEntityRenderState {
    public ItemStack rightHandItemStack = ItemStack.EMPTY;
    public ItemStack leftHandItemStack = ItemStack.EMPTY;
}
