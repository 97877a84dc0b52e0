package com.fenraria.testmod.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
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

    private static JsonObject json(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    @Test
    void everyProviderWritesItsFiles() throws IOException {
        JsonObject revolver = json("data/testmod/recipe/gun_workbench/revolver.json");
        assertEquals("testmod:gun_workbench", revolver.get("type").getAsString());
        assertEquals("[\" II\",\"RLI\",\"CP \"]", revolver.get("pattern").toString());
        assertEquals("{\"C\":\"minecraft:string\",\"I\":\"minecraft:iron_ingot\",\"L\":\"testmod:lead_ingot\","
                + "\"P\":\"#minecraft:planks\",\"R\":\"minecraft:redstone\"}", revolver.get("key").toString());
        assertEquals("{\"count\":1,\"id\":\"testmod:revolver\"}", revolver.get("result").toString());

        JsonObject placed = json("data/testmod/worldgen/placed_feature/deepslate_lead_ore_placed.json");
        assertEquals("testmod:deepslate_lead_ore", placed.get("feature").getAsString());
        JsonObject configured = json("data/testmod/worldgen/configured_feature/deepslate_lead_ore.json");
        assertEquals("testmod:deepslate_lead_ore_block", configured.getAsJsonObject("config").getAsJsonArray("targets")
                .get(0).getAsJsonObject().getAsJsonObject("state").get("Name").getAsString());

        assertEquals("[\"testmod:item/automatic_shot\"]", json("assets/testmod/sounds.json")
                .getAsJsonObject("item.semi_automatic.shot").get("sounds").toString());

        JsonObject smelting = json("data/testmod/recipe/lead_ingot_from_smelting_lead_ore.json");
        assertEquals("minecraft:smelting", smelting.get("type").getAsString());
        assertEquals("testmod:lead_ore", smelting.get("ingredient").getAsString());
        assertEquals(100, json("data/testmod/recipe/lead_ingot_from_blasting_stone_lead_ore_block.json")
                .get("cookingtime").getAsInt());
        assertEquals(9, json("data/testmod/recipe/lead_ingot.json").getAsJsonObject("result").get("count").getAsInt());
        assertEquals("[\"###\",\"###\",\"###\"]", json("data/testmod/recipe/lead_block.json").get("pattern").toString());
        assertEquals("testmod:toolbox", json("data/testmod/recipe/gun_workbench.json")
                .getAsJsonObject("key").get("T").getAsString());

        JsonObject advancement = json("data/testmod/advancement/got_lead_ingot.json");
        assertEquals("Heavy Metal", advancement.getAsJsonObject("display").get("title").getAsString());
        assertEquals("[[\"has_lead_ingot\"]]", advancement.get("requirements").toString());

        assertEquals("testmod:lead_block", json("data/testmod/loot_table/blocks/lead_block.json").getAsJsonArray("pools")
                .get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("minecraft:alternatives", json("data/testmod/loot_table/blocks/stone_lead_ore_block.json")
                .getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject()
                .get("type").getAsString());

        assertEquals("testmod:block/gun_workbench_front", json("assets/testmod/models/block/gun_workbench.json")
                .getAsJsonObject("textures").get("north").getAsString());
        assertEquals("testmod:block/lead_block", json("assets/testmod/blockstates/lead_block.json")
                .getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());
        assertEquals("minecraft:item/handheld", json("assets/testmod/models/item/knife.json").get("parent").getAsString());
        assertEquals("testmod:block/gun_workbench", json("assets/testmod/items/gun_workbench.json")
                .getAsJsonObject("model").get("model").getAsString());
    }

    /** The build ships src/main/generated, so it must be exactly what the generators write now. */
    @Test
    void committedOutputIsUpToDate() throws IOException {
        Path committed = Path.of("src/main/generated");
        assertEquals(files(committed), files(out));
        for (String file : files(out)) {
            assertEquals(Files.readString(committed.resolve(file)), Files.readString(out.resolve(file)), file);
        }
    }

    private static List<String> files(Path root) throws IOException {
        try (Stream<Path> walk = Files.walk(root)) {
            return walk.filter(Files::isRegularFile).map(p -> root.relativize(p).toString()).sorted().toList();
        }
    }
}
