// Stand-in for Fabric API's FabricBlockLootSubProvider.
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
    private final FabricPackOutput output;
    private final Map<Block, JsonObject> tables = new LinkedHashMap<>();

    /**
     * The registries future is ignored; enchantments are written as fixed ids rather than looked
     * up as Minecraft's loot builders do.
     */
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

    protected JsonObject createSingleItemTable(ItemLike item) {
        return table(entry(item, ""), ",\"conditions\":[{\"condition\":\"minecraft:survives_explosion\"}]");
    }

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

    /**
     * Tables carry no random_sequence field, which Minecraft's block loot generator sets to the
     * table's id.
     */
    private static JsonObject table(String entry, String poolExtra) {
        return JsonParser.parseString("{\"type\":\"minecraft:block\",\"pools\":[{\"rolls\":1.0,\"bonus_rolls\":0.0,"
                + "\"entries\":[" + entry + "]" + poolExtra + "}]}").getAsJsonObject();
    }

    @Override
    public CompletableFuture<?> run(CachedOutput writer) {
        generate();
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
        tables.forEach((block, table) -> DataProvider.saveStable(writer, table,
                paths.json(BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/"))));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Block Loot Tables";
    }
}
