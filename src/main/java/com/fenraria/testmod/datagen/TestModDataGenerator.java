/*
 * Builds a single data pack from seven providers whenever Fabric data generation runs.
 * DataGenerationTest reads spot values from this output and compares it file by file with the
 * committed generated tree.
 */
package com.fenraria.testmod.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * The fabric-datagen entrypoint: one pack holding every provider of this package.
 */
public class TestModDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        pack.addProvider(ModAdvancementProvider::new);
        pack.addProvider(ModBlockLootTableProvider::new);
        pack.addProvider(ModGunWorkbenchRecipeProvider::new);
        pack.addProvider(ModModelProvider::new);
        pack.addProvider(ModOreProvider::new);
        pack.addProvider(ModRecipeProvider::new);
        pack.addProvider(ModSoundProvider::new);
    }
}
