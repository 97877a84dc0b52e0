/*
 * Runs once at mod start. It calls each registration helper in the order listed, from items
 * through menus, then the client-to-server packets and the interaction events. It then attaches
 * two lead ore placed features to the underground ore step of overworld biomes. The helpers share
 * no state here; ModStartTest checks the registries, creative tabs and biome features that result.
 */
package com.fenraria.testmod;

import com.fenraria.testmod.block.ModBlocks;
import com.fenraria.testmod.component.ModDataComponents;
import com.fenraria.testmod.creativemodetab.ModCreativeModeTabs;
import com.fenraria.testmod.entity.ModEntities;
import com.fenraria.testmod.event.ModInteractionEvents;
import com.fenraria.testmod.item.ModItems;
import com.fenraria.testmod.networking.ModNetworking;
import com.fenraria.testmod.recipe.ModRecipeSerializers;
import com.fenraria.testmod.recipe.ModRecipeTypes;
import com.fenraria.testmod.screen.ModMenuTypes;
import com.fenraria.testmod.sound.ModSounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestMod implements ModInitializer {
    /**
     * A shared logger named after the mod id; ModBlocks logs its registration message through it.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("testmod");

    @Override
    public void onInitialize() {
        ModItems.registerModItems();
        // registerModBlocks only logs, but calling it makes ModBlocks initialize, and its static
        // fields register every block and block item at that point.
        ModBlocks.registerModBlocks();
        ModSounds.registerModSounds();
        ModDataComponents.registerDataComponents();
        ModEntities.registerModEntities();
        ModCreativeModeTabs.registerModCreativeModeTabs();
        ModRecipeTypes.registerRecipeTypes();
        ModRecipeSerializers.registerRecipeSerializers();
        ModMenuTypes.registerModMenuTypes();
        ModNetworking.registerC2SPackets();
        ModInteractionEvents.register();

        // The placed features are the ones ModOreProvider writes.
        for (String placedFeature : new String[]{"stone_lead_ore_placed", "deepslate_lead_ore_placed"}) {
            // foundInOverworld picks overworld biomes only. ModStartTest expects plains to receive
            // both features in this array's order and nether_wastes to receive none.
            BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), GenerationStep.Decoration.UNDERGROUND_ORES,
                    ResourceKey.create(Registries.PLACED_FEATURE, Identifier.fromNamespaceAndPath("testmod", placedFeature)));
        }
    }
}
