/*
 * Generates block loot tables: the lead block and the gun workbench drop themselves, and both lead
 * ore variants drop the lead ore item.
 */
package com.fenraria.testmod.datagen;

import com.fenraria.testmod.block.ModBlocks;
import com.fenraria.testmod.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootSubProvider;
import net.minecraft.core.HolderLookup;

public class ModBlockLootTableProvider extends FabricBlockLootSubProvider {

    public ModBlockLootTableProvider(FabricPackOutput packOutput,
                                     CompletableFuture<HolderLookup.Provider> registriesFuture){
        super(packOutput, registriesFuture);
    }

    @Override
    public void generate() {
        dropSelf(ModBlocks.LEAD_BLOCK);
        dropSelf(ModBlocks.GUN_WORKBENCH);

        // createOreDrop yields the ore block itself when mined with Silk Touch; otherwise it drops
        // LEAD_ORE, and Fortune can raise the count.
        add(ModBlocks.STONE_LEAD_ORE_BLOCK, createOreDrop(ModBlocks.STONE_LEAD_ORE_BLOCK, ModItems.LEAD_ORE));
        add(ModBlocks.DEEPSLATE_LEAD_ORE_BLOCK, createOreDrop(ModBlocks.DEEPSLATE_LEAD_ORE_BLOCK, ModItems.LEAD_ORE));
    }
}
