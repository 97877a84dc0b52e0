// Stand-in for Minecraft's CreativeModeTab: filled by the modify-output event.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTab {
    private final ResourceKey<CreativeModeTab> key;
    private List<ItemStack> displayItems = List.of();

    public CreativeModeTab(ResourceKey<CreativeModeTab> key) {
        this.key = key;
    }

    /**
     * This takes no display parameters, unlike Minecraft's buildContents.
     */
    public void buildContents() {
        List<ItemStack> items = new ArrayList<>();
        CreativeModeTabEvents.modifyOutputEvent(key).invoker().modifyOutput(new FabricCreativeModeTabOutput(items));
        displayItems = items;
    }

    public List<ItemStack> getDisplayItems() {
        return displayItems;
    }
}
