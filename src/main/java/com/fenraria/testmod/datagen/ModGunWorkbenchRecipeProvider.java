/*
 * Writes the gun workbench recipes as hand-built JSON data files of type testmod:gun_workbench.
 * run describes each recipe as a three-row pattern, a symbol key and a result.
 * saveGunWorkbenchRecipe turns each one into JSON, resolves its file path, starts an asynchronous
 * save and collects that save's future. run returns a future that completes once every save has
 * completed.
 */
package com.fenraria.testmod.datagen;

import com.fenraria.testmod.item.ModItems;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ModGunWorkbenchRecipeProvider implements DataProvider {
    /**
     * The generator's pack output, used to resolve the file path for each recipe.
     */
    private final FabricPackOutput output;

    public ModGunWorkbenchRecipeProvider(FabricPackOutput output) {
        this.output = output;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cachedOutput) {
        // Each save call below adds its write future here, and all of them are combined at the
        // end.
        List<CompletableFuture<?>> futures = new ArrayList<>();

        // Each pattern row has three characters, and a space is an empty slot. Every other
        // character needs a matching key. Here one red dye, two paper, one gunpowder and one lead
        // ingot make 4 shells.
        saveGunWorkbenchRecipe(cachedOutput, futures, "shotgun_shell",
                new String[]{" R ", "PGP", " L "},
                new ItemKey[]{
                        item('R', Items.RED_DYE),
                        item('P', Items.PAPER),
                        item('G', Items.GUNPOWDER),
                        item('L', ModItems.LEAD_INGOT)
                },
                ModItems.SHOTGUN_SHELL, 4);

        saveGunWorkbenchRecipe(cachedOutput, futures, "medium_ammo",
                new String[]{" C ", "GLG", " C "},
                new ItemKey[]{
                        item('C', Items.COPPER_INGOT),
                        item('G', Items.GUNPOWDER),
                        item('L', ModItems.LEAD_INGOT)
                },
                ModItems.MEDIUM_AMMO, 6);

        saveGunWorkbenchRecipe(cachedOutput, futures, "heavy_ammo",
                new String[]{" C ", "GLG", "CLC"},
                new ItemKey[]{
                        item('C', Items.COPPER_INGOT),
                        item('G', Items.GUNPOWDER),
                        item('L', ModItems.LEAD_INGOT)
                },
                ModItems.HEAVY_AMMO, 2);

        // The bottom row is kept as three spaces so the written pattern still has three rows.
        saveGunWorkbenchRecipe(cachedOutput, futures, "light_ammo",
                new String[]{" C ", "GLG", "   "},
                new ItemKey[]{
                        item('C', Items.COPPER_INGOT),
                        item('G', Items.GUNPOWDER),
                        item('L', ModItems.LEAD_INGOT)
                },
                ModItems.LIGHT_AMMO, 10);

        // P is given as a tag, so any plank in minecraft:planks fits; it is written as
        // "#minecraft:planks".
        saveGunWorkbenchRecipe(cachedOutput, futures, "revolver",
                new String[]{" II", "RLI", "CP "},
                new ItemKey[]{
                        item('I', Items.IRON_INGOT),
                        item('R', Items.REDSTONE),
                        item('L', ModItems.LEAD_INGOT),
                        item('C', Items.STRING),
                        tag('P', "minecraft:planks")
                },
                ModItems.REVOLVERITEM, 1);

        saveGunWorkbenchRecipe(cachedOutput, futures, "shotgun",
                new String[]{"III", "RLL", "CPP"},
                new ItemKey[]{
                        item('I', Items.IRON_INGOT),
                        item('R', Items.REDSTONE),
                        item('L', ModItems.LEAD_INGOT),
                        item('C', Items.STRING),
                        tag('P', "minecraft:planks")
                },
                ModItems.SHOTGUNITEM, 1);

        saveGunWorkbenchRecipe(cachedOutput, futures, "rifle",
                new String[]{"III", "R L", "CPP"},
                new ItemKey[]{
                        item('I', Items.IRON_INGOT),
                        item('R', Items.REDSTONE),
                        item('L', ModItems.LEAD_INGOT),
                        item('C', Items.STRING),
                        tag('P', "minecraft:planks")
                },
                ModItems.RIFLEITEM, 1);

        saveGunWorkbenchRecipe(cachedOutput, futures, "semi_automatic",
                new String[]{"III", "RLR", "CPP"},
                new ItemKey[]{
                        item('I', Items.IRON_INGOT),
                        item('R', Items.REDSTONE),
                        item('L', ModItems.LEAD_INGOT),
                        item('C', Items.STRING),
                        tag('P', "minecraft:planks")
                },
                ModItems.AUTOMATICGUNITEM, 1);

        // allOf completes when every queued save completes, and completes exceptionally if any
        // save fails.
        return CompletableFuture.allOf(futures.toArray(new CompletableFuture[0]));
    }

    /**
     * Builds one recipe object with type, pattern, key and result members, then queues its write.
     * For example, shotgun_shell gets a result holding the shell item's registry id and a count of
     * 4.
     */
    private void saveGunWorkbenchRecipe(CachedOutput cachedOutput, List<CompletableFuture<?>> futures,
                                        String name, String[] pattern, ItemKey[] keys, Item result, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "testmod:gun_workbench");

        JsonArray patternArray = new JsonArray();
        for (String row : pattern) {
            patternArray.add(row);
        }
        json.add("pattern", patternArray);

        JsonObject keyObject = new JsonObject();
        // Gson's addProperty replaces an existing member, so if a symbol appears twice in keys,
        // only its last entry is kept.
        for (ItemKey key : keys) {
            // A tag key is written as "#" plus the tag id, and an item key as the item's registry
            // id.
            if (key.isTag()) {
                keyObject.addProperty(String.valueOf(key.symbol()), "#" + key.value());
            } else {
                keyObject.addProperty(String.valueOf(key.symbol()), getItemId(key.item()));
            }
        }
        json.add("key", keyObject);

        JsonObject resultObject = new JsonObject();
        resultObject.addProperty("id", getItemId(result));
        resultObject.addProperty("count", count);
        json.add("result", resultObject);

        // With the "recipe" path provider, this resolves to
        // data/testmod/recipe/gun_workbench/<name>.json in the generated output.
        Identifier recipeId = Identifier.fromNamespaceAndPath("testmod", "gun_workbench/" + name);
        Path path = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe")
                .json(recipeId);
        // saveStable writes the JSON through the cached output and returns the future of that
        // write.
        futures.add(DataProvider.saveStable(cachedOutput, json, path));
    }

    /**
     * Each of the two factories fills exactly one of item and tag and leaves the other null; isTag
     * relies on this.
     */
    private static ItemKey item(char symbol, Item item) {
        return new ItemKey(symbol, item, null);
    }

    private static ItemKey tag(char symbol, String tag) {
        return new ItemKey(symbol, null, tag);
    }

    private static String getItemId(Item item) {
        // Gives the item's full registry id as namespace:path, the form used in both key and
        // result.
        return BuiltInRegistries.ITEM.getKey(item).toString();
    }

    @Override
    public String getName() {
        return "Gun Workbench Recipes";
    }

    /**
     * One key entry, which maps a pattern symbol to either an item or an item tag id.
     */
    private record ItemKey(char symbol, Item item, String tag) {
        public boolean isTag() {
            return tag != null;
        }

        /**
         * Returns only the tag id; for item keys, the item is read through item().
         */
        public String value() {
            return tag;
        }
    }
}
