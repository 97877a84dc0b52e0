/*
 * Adds the mod's items and blocks to existing vanilla creative tabs, with one output listener for
 * each tab instead of a tab of its own. The registration method must run during startup so the
 * listeners are in place before the tabs are filled.
 */
package com.fenraria.testmod.creativemodetab;

import com.fenraria.testmod.TestMod;
import com.fenraria.testmod.block.ModBlocks;
import com.fenraria.testmod.item.ModItems;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.world.item.CreativeModeTabs;

public class ModCreativeModeTabs {

    public static void registerModCreativeModeTabs() {
        TestMod.LOGGER.info("Registering Mod Creative Mode Tabs for testmod");

        // The listener adds entries in the order they are accepted, so this is the order players
        // see in the Combat tab.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).register(creativeTab -> {
            creativeTab.accept(ModItems.REVOLVERITEM);
            creativeTab.accept(ModItems.SHOTGUNITEM);
            creativeTab.accept(ModItems.RIFLEITEM);
            creativeTab.accept(ModItems.AUTOMATICGUNITEM);
            creativeTab.accept(ModItems.KNIFE);
            creativeTab.accept(ModItems.COWBOY_HAT);
        });

        // LEAD_ORE here is the item from ModItems; the placeable stone ore block goes to Natural
        // Blocks below.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(creativeTab -> {
            creativeTab.accept(ModItems.MEDIUM_AMMO);
            creativeTab.accept(ModItems.HEAVY_AMMO);
            creativeTab.accept(ModItems.LIGHT_AMMO);
            creativeTab.accept(ModItems.SHOTGUN_SHELL);
            creativeTab.accept(ModItems.LEAD_ORE);
            creativeTab.accept(ModItems.LEAD_INGOT);
        });

        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(creativeTab -> {
            creativeTab.accept(ModItems.TOOLBOX);
        });

        // Blocks are passed directly, and the tab shows their item forms.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS).register(creativeTab -> {
            creativeTab.accept(ModBlocks.GUN_WORKBENCH);
        });

        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.NATURAL_BLOCKS).register(creativeTab -> {
            creativeTab.accept(ModBlocks.STONE_LEAD_ORE_BLOCK);
        });

        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS).register(creativeTab -> {
            creativeTab.accept(ModBlocks.LEAD_BLOCK);
        });
    }
}
