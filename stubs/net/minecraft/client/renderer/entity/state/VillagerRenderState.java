// Stand-in for Minecraft's net.minecraft.client.renderer.entity.state.VillagerRenderState: a villager's render state with its held item.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.client.renderer.item.ItemStackRenderState;

public class VillagerRenderState extends LivingEntityRenderState {
    public final ItemStackRenderState heldItem = new ItemStackRenderState();
}
