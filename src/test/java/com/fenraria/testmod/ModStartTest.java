/*
 * Checks the state left after the common start. Every expected item, block, entity type, sound,
 * data component, recipe type, recipe serializer and menu id must be registered under the testmod
 * namespace. Each listed block needs a block item that points back to it. Three vanilla creative
 * tabs must list the mod's entries in a fixed order. Overworld biomes, but not nether biomes, must
 * receive the two lead ore placed features, and their JSON must be on the classpath. ModHost.run
 * is called once before all tests, so every test reads the same started state.
 */
package com.fenraria.testmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ModHost;

import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.GenerationStep;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModStartTest {
    @BeforeAll
    static void start() throws Exception {
        ModHost.run();
    }

    private static void assertRegistered(Registry<?> registry, String... paths) {
        for (String path : paths) {
            // The path is passed as the failure message, so a failing assertion names the missing
            // id.
            assertNotNull(registry.getValue(Identifier.fromNamespaceAndPath("testmod", path)), path);
        }
    }

    @Test
    void startFillsTheRegistries() {
        assertRegistered(BuiltInRegistries.ITEM, "medium_ammo", "light_ammo", "heavy_ammo", "shotgun_shell", "lead_ore",
                "lead_ingot", "toolbox", "villager_knife", "knife", "revolver", "shotgun", "rifle", "semi_automatic", "cowboy_hat");
        for (String block : List.of("gun_workbench", "stone_lead_ore_block", "deepslate_lead_ore_block", "lead_block")) {
            assertRegistered(BuiltInRegistries.BLOCK, block);
            // The cast fails if the id holds an item that is not a BlockItem. The equality then
            // checks that the item places this exact block, as ModBlocks.registerBlock pairs the
            // two under one id.
            BlockItem item = (BlockItem) BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("testmod", block));
            assertEquals(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("testmod", block)), item.getBlock());
        }
        assertRegistered(BuiltInRegistries.ENTITY_TYPE, "bullet_projectile", "outlaw_trader");
        assertRegistered(BuiltInRegistries.SOUND_EVENT, "item.revolver.shoot", "item.semi_automatic.shot", "block.gun_workbench.open");
        assertRegistered(BuiltInRegistries.DATA_COMPONENT_TYPE, "loaded_ammo");
        assertRegistered(BuiltInRegistries.RECIPE_TYPE, "gun_workbench");
        assertRegistered(BuiltInRegistries.RECIPE_SERIALIZER, "gun_workbench");
        assertRegistered(BuiltInRegistries.MENU, "gun_workbench");
    }

    @Test
    void creativeTabsListTheEntriesInTheOrderWritten() {
        // buildContents fills a fresh tab before it is read. The expected lists hold only testmod
        // paths in insertion order, so an added, dropped or reordered entry fails.
        CreativeModeTab combat = new CreativeModeTab(CreativeModeTabs.COMBAT);
        combat.buildContents();
        assertEquals(List.of("revolver", "shotgun", "rifle", "semi_automatic", "knife", "cowboy_hat"), paths(combat));

        CreativeModeTab ingredients = new CreativeModeTab(CreativeModeTabs.INGREDIENTS);
        ingredients.buildContents();
        assertEquals(List.of("medium_ammo", "heavy_ammo", "light_ammo", "shotgun_shell", "lead_ore", "lead_ingot"), paths(ingredients));

        CreativeModeTab functional = new CreativeModeTab(CreativeModeTabs.FUNCTIONAL_BLOCKS);
        functional.buildContents();
        assertEquals(List.of("gun_workbench"), paths(functional));
    }

    private static List<String> paths(CreativeModeTab tab) {
        // Maps each displayed stack to its item's registry path and drops the namespace, for
        // example testmod:revolver becomes revolver.
        return tab.getDisplayItems().stream().map(ItemStack::getItem).map(BuiltInRegistries.ITEM::getKey).map(Identifier::getPath).toList();
    }

    @Test
    void overworldBiomesGetTheShippedLeadOreFeatures() {
        // Plains is described with the flags true, false, false and is expected to match the
        // overworld selector. Nether_wastes below uses false, true, false and must get no
        // features.
        List<Identifier> features = BiomeModifications.featuresFor(
                new BiomeSelectionContext(Identifier.withDefaultNamespace("plains"), true, false, false),
                GenerationStep.Decoration.UNDERGROUND_ORES).stream().map(ResourceKey::identifier).toList();
        // The order must match the array in TestMod.onInitialize.
        assertEquals(List.of(Identifier.fromNamespaceAndPath("testmod", "stone_lead_ore_placed"),
                Identifier.fromNamespaceAndPath("testmod", "deepslate_lead_ore_placed")), features);
        for (Identifier feature : features) {
            // The biome modification stores only a key. This checks that a placed_feature JSON
            // with that path is on the classpath, so the key refers to a file that exists.
            assertNotNull(getClass().getClassLoader().getResource(
                    "data/testmod/worldgen/placed_feature/" + feature.getPath() + ".json"), feature.toString());
        }
        assertTrue(BiomeModifications.featuresFor(new BiomeSelectionContext(Identifier.withDefaultNamespace("nether_wastes"),
                false, true, false), GenerationStep.Decoration.UNDERGROUND_ORES).isEmpty());
    }
}
