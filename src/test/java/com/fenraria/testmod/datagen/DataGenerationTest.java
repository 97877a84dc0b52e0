/*
 * Runs data generation once into a temporary directory, then checks the result in two ways. The
 * first test reads single values out of each provider's JSON through at, which turns a short path
 * into a testmod file and walks it by member name or array index. The second compares the whole
 * output tree with the committed src/main/generated, first the file lists and then the content of
 * each file. The TempDir field is static so that BeforeAll can write into it and both tests read
 * the same output.
 */
package com.fenraria.testmod.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import example.ModHost;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void runDatagen() throws Exception {
        ModHost.run("datagen", out.toString());
    }

    /** The value at keys (names, indexes) in a file: "data/recipe/x" is data/testmod/recipe/x.json. */
    private static String at(String file, Object... keys) throws IOException {
        // replaceFirst adds the namespace after the first path segment only, so
        // assets/models/item/knife becomes assets/testmod/models/item/knife.json.
        Path path = out.resolve(file.replaceFirst("/", "/testmod/") + ".json");
        JsonElement json = JsonParser.parseString(Files.readString(path));
        for (Object key : keys) {
            // Integer keys index arrays, and any other key must be a String naming an object
            // member. A missing member gives null, so the next step or the final check throws.
            json = key instanceof Integer i ? json.getAsJsonArray().get(i) : json.getAsJsonObject().get((String) key);
        }
        // Primitives come back unquoted, so numbers compare as "100" or "9". Objects and arrays
        // come back as compact JSON text, as in the revolver recipe and the pattern arrays.
        return json.isJsonPrimitive() ? json.getAsString() : json.toString();
    }

    @Test
    void everyProviderWritesItsFiles() throws IOException {
        // The whole recipe is compared as one string, so member order, pattern rows, the tag
        // ingredient and the result count all have to match. Members appear in sorted order.
        assertEquals("{\"key\":{\"C\":\"minecraft:string\",\"I\":\"minecraft:iron_ingot\",\"L\":\"testmod:lead_ingot\","
                + "\"P\":\"#minecraft:planks\",\"R\":\"minecraft:redstone\"},\"pattern\":[\" II\",\"RLI\",\"CP \"],"
                + "\"result\":{\"count\":1,\"id\":\"testmod:revolver\"},\"type\":\"testmod:gun_workbench\"}",
                at("data/recipe/gun_workbench/revolver"));
        assertEquals("testmod:deepslate_lead_ore", at("data/worldgen/placed_feature/deepslate_lead_ore_placed", "feature"));
        assertEquals("testmod:deepslate_lead_ore_block",
                at("data/worldgen/configured_feature/deepslate_lead_ore", "config", "targets", 0, "state", "Name"));
        // The event id and the sound file differ: item.semi_automatic.shot plays
        // testmod:item/automatic_shot.
        assertEquals("[\"testmod:item/automatic_shot\"]", at("assets/sounds", "item.semi_automatic.shot", "sounds"));

        assertEquals("minecraft:smelting", at("data/recipe/lead_ingot_from_smelting_lead_ore", "type"));
        assertEquals("testmod:lead_ore", at("data/recipe/lead_ingot_from_smelting_lead_ore", "ingredient"));
        // The blasting recipe takes the stone ore block, while the smelting recipe above takes the
        // lead_ore item.
        assertEquals("100", at("data/recipe/lead_ingot_from_blasting_stone_lead_ore_block", "cookingtime"));
        // One block gives nine ingots, the reverse of the 3x3 lead_block pattern checked next.
        assertEquals("9", at("data/recipe/lead_ingot", "result", "count"));
        assertEquals("[\"###\",\"###\",\"###\"]", at("data/recipe/lead_block", "pattern"));
        assertEquals("testmod:toolbox", at("data/recipe/gun_workbench", "key", "T"));

        assertEquals("Heavy Metal", at("data/advancement/got_lead_ingot", "display", "title"));
        assertEquals("[[\"has_lead_ingot\"]]", at("data/advancement/got_lead_ingot", "requirements"));
        assertEquals("testmod:lead_block", at("data/loot_table/blocks/lead_block", "pools", 0, "entries", 0, "name"));
        assertEquals("minecraft:alternatives",
                at("data/loot_table/blocks/stone_lead_ore_block", "pools", 0, "entries", 0, "type"));

        assertEquals("testmod:block/gun_workbench_front", at("assets/models/block/gun_workbench", "textures", "north"));
        // The empty variant key is the single variant of a block that has no state properties.
        assertEquals("testmod:block/lead_block", at("assets/blockstates/lead_block", "variants", "", "model"));
        assertEquals("minecraft:item/handheld", at("assets/models/item/knife", "parent"));
        assertEquals("testmod:block/gun_workbench", at("assets/items/gun_workbench", "model", "model"));
    }

    /** The build ships src/main/generated, so it must be exactly what the generators write now. */
    @Test
    void committedOutputIsUpToDate() throws IOException {
        // The path is resolved from the working directory, so the test expects to run from the
        // project root.
        Path committed = Path.of("src/main/generated");
        // File lists are compared first, so an added or deleted file fails before any content is
        // compared.
        assertEquals(files(committed), files(out));
        for (String file : files(out)) {
            // The relative path is the failure message, so a failure names the stale file.
            assertEquals(Files.readString(committed.resolve(file)), Files.readString(out.resolve(file)), file);
        }
    }

    private static List<String> files(Path root) throws IOException {
        // Try-with-resources closes the directory stream that Files.walk opens. Sorting the
        // relative paths makes the two lists comparable whatever order the walk visits files in.
        try (Stream<Path> walk = Files.walk(root)) {
            return walk.filter(Files::isRegularFile).map(p -> root.relativize(p).toString()).sorted().toList();
        }
    }
}
