// Stand-in for Fabric API's net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootSubProvider: block loot tables as JSON.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public abstract class FabricBlockLootSubProvider implements DataProvider {
    protected final FabricPackOutput output;
    private final Map<Block, JsonObject> tables = new LinkedHashMap<>();

    protected FabricBlockLootSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
    }

    public abstract void generate();

    protected void add(Block block, JsonObject table) {
        tables.put(block, table);
    }

    protected void dropSelf(Block block) {
        add(block, createSingleItemTable(block));
    }

    /** One of the item, if it survives the explosion that broke the block. */
    protected JsonObject createSingleItemTable(ItemLike item) {
        return table(entry(item, ""), ",\"conditions\":[{\"condition\":\"minecraft:survives_explosion\"}]");
    }

    /** The block itself under Silk Touch, otherwise the item with Fortune's ore bonus and explosion decay. */
    protected JsonObject createOreDrop(Block block, Item item) {
        String silkTouch = ",\"conditions\":[{\"condition\":\"minecraft:match_tool\",\"predicate\":{\"predicates\":"
                + "{\"minecraft:enchantments\":[{\"enchantments\":\"minecraft:silk_touch\",\"levels\":{\"min\":1}}]}}}]";
        String fortune = ",\"functions\":[{\"function\":\"minecraft:apply_bonus\",\"enchantment\":\"minecraft:fortune\","
                + "\"formula\":\"minecraft:ore_drops\"},{\"function\":\"minecraft:explosion_decay\"}]";
        return table("{\"type\":\"minecraft:alternatives\",\"children\":["
                + entry(block, silkTouch) + "," + entry(item, fortune) + "]}", "");
    }

    private static String entry(ItemLike item, String extra) {
        return "{\"type\":\"minecraft:item\",\"name\":\"" + BuiltInRegistries.ITEM.getKey(item.asItem()) + "\"" + extra + "}";
    }

    private static JsonObject table(String entry, String poolExtra) {
        return JsonParser.parseString("{\"type\":\"minecraft:block\",\"pools\":[{\"rolls\":1.0,\"bonus_rolls\":0.0,"
                + "\"entries\":[" + entry + "]" + poolExtra + "}]}").getAsJsonObject();
    }

    /** Writes data/<ns>/loot_table/blocks/<block>.json for each table generate() adds. */
    @Override
    public CompletableFuture<?> run(CachedOutput writer) {
        tables.clear();
        generate();
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
        return CompletableFuture.allOf(tables.entrySet().stream()
                .map(e -> DataProvider.saveStable(writer, e.getValue(),
                        paths.json(BuiltInRegistries.BLOCK.getKey(e.getKey()).withPrefix("blocks/"))))
                .toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Block Loot Tables";
    }
}
