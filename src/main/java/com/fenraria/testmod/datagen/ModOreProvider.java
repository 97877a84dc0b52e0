/*
 * Generates worldgen JSON for the mod's lead ores: each OreData entry in ORES becomes a configured
 * feature, which says what block replaces what, and a placed feature, which says how often and at
 * what heights it spawns. run builds one pair of path providers and hands every entry to
 * generateOre. generateOre builds both JSON trees with the create helpers and saves both through
 * the shared CachedOutput. The returned future completes only after every file's save has
 * completed.
 */
package com.fenraria.testmod.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;

public class ModOreProvider implements DataProvider {
    private final FabricPackOutput output;

    /**
     * Each entry here lists exactly one replaceable tag, so the stone and deepslate variants
     * become separate features, each with its own height band. For example, stone runs from -10 to
     * 48 and deepslate from -64 to 10, so the two bands share y -10..10.
     */
    private static final List<OreData> ORES = List.of(
            new OreData("stone_lead_ore", 8, 8, -10, 48, HeightDistribution.TRAPEZOID,
                    "minecraft:stone_ore_replaceables"),
            new OreData("deepslate_lead_ore", 8, 8, -64, 10, HeightDistribution.TRAPEZOID,
                    "minecraft:deepslate_ore_replaceables")
    );

    public ModOreProvider(FabricPackOutput output) {
        this.output = output;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput writer) {
        // Resolves ids into the data pack tree under worldgen/configured_feature, so
        // testmod:stone_lead_ore ends up as that directory's testmod/.../stone_lead_ore.json.
        PackOutput.PathProvider configuredFeatureProvider =
                output.createPathProvider(PackOutput.Target.DATA_PACK, "worldgen/configured_feature");
        PackOutput.PathProvider placedFeatureProvider =
                output.createPathProvider(PackOutput.Target.DATA_PACK, "worldgen/placed_feature");

        // allOf over every ore's future; with an empty ORES list it would complete at once and
        // write nothing.
        return CompletableFuture.allOf(
                ORES.stream()
                        .map(ore -> generateOre(writer, configuredFeatureProvider, placedFeatureProvider, ore))
                        .toArray(CompletableFuture[]::new)
        );
    }

    private CompletableFuture<?> generateOre(
            CachedOutput writer,
            PackOutput.PathProvider configuredFeatureProvider,
            PackOutput.PathProvider placedFeatureProvider,
            OreData ore) {

        JsonObject configuredFeatureJson = createConfiguredFeatureJson(
                ore.oreBlockName(),
                ore.veinSize(),
                ore.replaceableTags()
        );

        JsonObject placedFeatureJson = createPlacedFeatureJson(
                ore.configuredFeatureName(),
                ore.countPerChunk(),
                ore.minY(),
                ore.maxY(),
                ore.heightDistribution()
        );

        // All ids are in the testmod namespace; the placed feature's "feature" field and the ore
        // state name repeat that prefix by hand, so the three must change together.
        Identifier configuredFeatureId = Identifier.fromNamespaceAndPath("testmod", ore.configuredFeatureName());
        Identifier placedFeatureId = Identifier.fromNamespaceAndPath("testmod", ore.placedFeatureName());

        Path configuredFeaturePath = configuredFeatureProvider.json(configuredFeatureId);
        Path placedFeaturePath = placedFeatureProvider.json(placedFeatureId);

        // Completes when both files are written; a failure in either save fails this ore's future
        // and therefore the whole run.
        return CompletableFuture.allOf(
                DataProvider.saveStable(writer, configuredFeatureJson, configuredFeaturePath),
                DataProvider.saveStable(writer, placedFeatureJson, placedFeaturePath)
        );
    }

    /**
     * Emits a minecraft:ore feature with one target per tag, in the given order; zero tags would
     * give an empty targets array.
     */
    private JsonObject createConfiguredFeatureJson(String oreBlockName, int veinSize, String... replaceableTags) {
        JsonObject root = new JsonObject();
        root.addProperty("type", "minecraft:ore");

        JsonObject config = new JsonObject();
        config.addProperty("size", veinSize);
        // With 0.0, ore blocks next to air are never dropped from the vein.
        config.addProperty("discard_chance_on_air_exposure", 0.0D);

        JsonArray targets = new JsonArray();

        for (String replaceableTag : replaceableTags) {
            targets.add(createOreTarget(replaceableTag, oreBlockName));
        }

        config.add("targets", targets);
        root.add("config", config);

        return root;
    }

    /**
     * Builds one {target, state} pair that replaces blocks matching the tag with the ore block.
     * With "stone_lead_ore", the state Name is testmod:stone_lead_ore_block.
     */
    private JsonObject createOreTarget(String replaceableTag, String oreBlockName) {
        JsonObject targetEntry = new JsonObject();

        JsonObject target = new JsonObject();
        target.addProperty("predicate_type", "minecraft:tag_match");
        target.addProperty("tag", replaceableTag);

        JsonObject state = new JsonObject();
        state.addProperty("Name", "testmod:" + oreBlockName);

        targetEntry.add("target", target);
        targetEntry.add("state", state);

        return targetEntry;
    }

    /**
     * Produces the placement chain in vanilla order: count sets the attempts per chunk, in_square
     * spreads them across the chunk, height_range picks y, and biome keeps only positions whose
     * biome lists this feature.
     */
    private JsonObject createPlacedFeatureJson(
            String configuredFeatureName,
            int countPerChunk,
            int minY,
            int maxY,
            HeightDistribution heightDistribution
    ) {
        JsonObject root = new JsonObject();
        // Must match the id that generateOre gives the configured feature, or the placed feature
        // points at nothing.
        root.addProperty("feature", "testmod:" + configuredFeatureName);

        JsonArray placement = new JsonArray();

        JsonObject count = new JsonObject();
        count.addProperty("type", "minecraft:count");
        count.addProperty("count", countPerChunk);
        placement.add(count);

        JsonObject inSquare = new JsonObject();
        inSquare.addProperty("type", "minecraft:in_square");
        placement.add(inSquare);

        // min_inclusive and max_inclusive are absolute world y values, both ends inclusive, so
        // -64..10 covers 75 levels.
        JsonObject heightRange = new JsonObject();
        heightRange.addProperty("type", "minecraft:height_range");

        JsonObject height = new JsonObject();
        height.addProperty("type", heightDistribution.id());

        JsonObject minInclusive = new JsonObject();
        minInclusive.addProperty("absolute", minY);

        JsonObject maxInclusive = new JsonObject();
        maxInclusive.addProperty("absolute", maxY);

        height.add("min_inclusive", minInclusive);
        height.add("max_inclusive", maxInclusive);

        heightRange.add("height", height);
        placement.add(heightRange);

        JsonObject biome = new JsonObject();
        biome.addProperty("type", "minecraft:biome");
        placement.add(biome);

        root.add("placement", placement);

        return root;
    }

    /**
     * Builds an OreData that targets both the stone and deepslate tags, giving one feature that
     * replaces either rock in the same height band.
     */
    private static OreData overworldOre(
            String name,
            int veinSize,
            int countPerChunk,
            int minY,
            int maxY,
            HeightDistribution heightDistribution
    ) {
        return new OreData(
                name,
                veinSize,
                countPerChunk,
                minY,
                maxY,
                heightDistribution,
                "minecraft:stone_ore_replaceables",
                "minecraft:deepslate_ore_replaceables"
        );
    }

    @Override
    public String getName() {
        return "TestMod Ore Provider";
    }

    /**
     * Each constant holds the height-provider type string written into height_range. Uniform
     * spreads y evenly over the band; trapezoid favours the middle of it.
     */
    private enum HeightDistribution {
        UNIFORM("minecraft:uniform"),
        TRAPEZOID("minecraft:trapezoid");

        private final String id;

        HeightDistribution(String id) {
            this.id = id;
        }

        public String id() {
            return id;
        }
    }

    /**
     * A single name drives all three derived ids. Trailing tags are varargs, so the tags are given
     * as extra constructor arguments, one per tag.
     */
    private record OreData(
            String name,
            int veinSize,
            int countPerChunk,
            int minY,
            int maxY,
            HeightDistribution heightDistribution,
            String... replaceableTags
    ) {
        public String configuredFeatureName() {
            return name;
        }

        /**
         * For example, "deepslate_lead_ore" gives "deepslate_lead_ore_placed".
         */
        public String placedFeatureName() {
            return name + "_placed";
        }

        /**
         * This is the block name used in the target state, distinct from the feature name.
         */
        public String oreBlockName() {
            return name + "_block";
        }
    }
}
