// Stand-in for Fabric API's FabricCreativeModeTabOutput.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public record FabricCreativeModeTabOutput(List<ItemStack> displayStacks) {
    public void accept(ItemLike item) {
        displayStacks.add(new ItemStack(item));
    }
}
