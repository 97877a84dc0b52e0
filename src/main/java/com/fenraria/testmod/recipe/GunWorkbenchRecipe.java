/*
 * Defines a shaped recipe for a 3x3 workbench: pattern rows, a key from characters to ingredients,
 * and a result item id with count. CODEC reads it from JSON, and STREAM_CODEC sends it to clients
 * in a fixed field order that fromNetwork reads back. To match, the pattern is trimmed to the
 * bounding box of its non-space characters, and each position of that box in the grid is tried. A
 * placement succeeds only when the box lines up with the grid and every slot outside the box is
 * empty. assemble ignores the grid and returns a new stack of the result item.
 */
package com.fenraria.testmod.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeBookCategories;
import net.minecraft.world.item.crafting.RecipeBookCategory;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public record GunWorkbenchRecipe(
        String[] pattern,
        Map<Character, Ingredient> key,
        Result result
) implements Recipe<GunWorkbenchRecipeInput> {

    /**
     * The pattern is stored as a JSON list of strings and turned into an array. Only the first
     * character of each key string is used, so a key written as "ab" acts as 'a'.
     */
    public static final MapCodec<GunWorkbenchRecipe> CODEC =
            RecordCodecBuilder.mapCodec(instance ->
                    instance.group(
                            Codec.STRING.listOf().xmap(list -> list.toArray(new String[0]), array -> List.of(array))
                                    .fieldOf("pattern")
                                    .forGetter(GunWorkbenchRecipe::pattern),
                            Codec.unboundedMap(
                                            Codec.STRING.xmap(s -> s.charAt(0), String::valueOf),
                                            Ingredient.CODEC
                                    ).fieldOf("key")
                                    .forGetter(GunWorkbenchRecipe::key),
                            Result.CODEC.fieldOf("result")
                                    .forGetter(GunWorkbenchRecipe::result)
                    ).apply(instance, (pattern, key, result) -> {
                        // Prints to standard output each time a recipe is decoded from JSON.
                        System.out.println("Loaded Gun Workbench recipe from JSON: " + result);
                        return new GunWorkbenchRecipe(pattern, key, result);
                    })
            );

    public static final StreamCodec<RegistryFriendlyByteBuf, GunWorkbenchRecipe> STREAM_CODEC =
            StreamCodec.of(
                    (buf, recipe) -> GunWorkbenchRecipe.toNetwork(buf, recipe),
                    buf -> GunWorkbenchRecipe.fromNetwork(buf)
            );

    /**
     * Reads the fields in the exact order toNetwork writes them: row count, rows, entry count,
     * then a char and an ingredient for each entry, then the result id string and count. A change
     * to either method must be mirrored in the other.
     */
    private static GunWorkbenchRecipe fromNetwork(RegistryFriendlyByteBuf buf) {
        int rows = buf.readVarInt();
        String[] pattern = new String[rows];
        for (int i = 0; i < rows; i++) {
            pattern[i] = buf.readUtf();
        }

        int keySize = buf.readVarInt();
        Map<Character, Ingredient> key = new HashMap<>();
        for (int i = 0; i < keySize; i++) {
            char symbol = buf.readChar();
            Ingredient ingredient = Ingredient.CONTENTS_STREAM_CODEC.decode(buf);
            key.put(symbol, ingredient);
        }

        // tryParse yields null for a malformed string. The string here was written from a valid
        // Identifier, so it parses back to the same id.
        Identifier resultId = Identifier.tryParse(buf.readUtf());
        int count = buf.readVarInt();

        return new GunWorkbenchRecipe(pattern, key, new Result(resultId, count));
    }

    private static void toNetwork(RegistryFriendlyByteBuf buf, GunWorkbenchRecipe recipe) {
        buf.writeVarInt(recipe.pattern().length);
        for (String row : recipe.pattern()) {
            buf.writeUtf(row);
        }

        buf.writeVarInt(recipe.key().size());
        // HashMap iteration order does not matter here, because each entry is written together
        // with its own symbol.
        for (var entry : recipe.key().entrySet()) {
            buf.writeChar(entry.getKey());
            Ingredient.CONTENTS_STREAM_CODEC.encode(buf, entry.getValue());
        }

        buf.writeUtf(recipe.result().id().toString());
        buf.writeVarInt(recipe.result().count());
    }

    @Override
    public boolean matches(GunWorkbenchRecipeInput input, Level level) {
        // The bounds are recomputed on every call. For pattern {" A ", " B "}, the non-space cells
        // give minX=1, maxX=1, minY=0, maxY=1, so width is 1 and height is 2.
        PatternBounds bounds = getPatternBounds();
        if (bounds.isEmpty()) {
            return false;
        }

        int patternWidth = bounds.width();
        int patternHeight = bounds.height();

        // Check all possible offsets to allow smaller patterns to be anywhere in the 3x3 grid
        for (int offsetY = 0; offsetY <= 3 - patternHeight; offsetY++) {
            for (int offsetX = 0; offsetX <= 3 - patternWidth; offsetX++) {
                if (matchesAt(input, offsetX, offsetY, bounds)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Maps grid cell (x, y) to pattern cell (minX + x - offsetX, minY + y - offsetY). With the
     * bounds above and offset (2, 1), slot 5 (x=2, y=1) maps to row 0, column 1, which holds 'A'.
     */
    private boolean matchesAt(GunWorkbenchRecipeInput input, int offsetX, int offsetY, PatternBounds bounds) {
        // Check all slots in the 3x3 grid
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 3; x++) {
                // Slots are row-major, so slot 4 is the centre. The input needs at least 9 stacks,
                // or getItem fails on the list lookup.
                int slot = x + y * 3;
                ItemStack stack = input.getItem(slot);
                
                // Calculate position relative to the pattern bounds
                int patternX = x - offsetX;
                int patternY = y - offsetY;
                
                // Check if this slot is within the pattern bounds
                boolean insidePattern = patternX >= 0 && patternX < bounds.width() 
                                     && patternY >= 0 && patternY < bounds.height();
                
                if (!insidePattern) {
                    // Outside pattern bounds - slot must be empty
                    if (!stack.isEmpty()) {
                        return false;
                    }
                } else {
                    // Inside pattern bounds - check pattern match
                    char symbol = getPatternSymbol(bounds.minY() + patternY, bounds.minX() + patternX);
                    // Spaces inside the box must match empty slots. So do cells past the end of a
                    // short row, because getPatternSymbol returns ' ' for them.
                    if (symbol == ' ') {
                        // Should be empty
                        if (!stack.isEmpty()) {
                            return false;
                        }
                    } else {
                        Ingredient ingredient = key.get(symbol);
                        // A symbol with no key entry fails the placement instead of throwing. An
                        // empty slot never satisfies a non-space symbol.
                        if (ingredient == null || stack.isEmpty() || !ingredient.test(stack)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    private PatternBounds getPatternBounds() {
        // The sentinels start with min above max, so a pattern of only spaces, or with no rows,
        // keeps maxX < minX and yields an empty bounds value.
        int minX = 3, minY = 3, maxX = -1, maxY = -1;
        
        for (int y = 0; y < pattern.length; y++) {
            String row = pattern[y];
            for (int x = 0; x < row.length(); x++) {
                if (row.charAt(x) != ' ') {
                    minX = Math.min(minX, x);
                    minY = Math.min(minY, y);
                    maxX = Math.max(maxX, x);
                    maxY = Math.max(maxY, y);
                }
            }
        }
        
        return new PatternBounds(minX, minY, maxX, maxY);
    }

    private char getPatternSymbol(int y, int x) {
        // Out-of-range rows and columns read as spaces, which treats ragged rows as if they were
        // padded with spaces.
        if (y < 0 || y >= pattern.length) {
            return ' ';
        }
        String row = pattern[y];
        if (x < 0 || x >= row.length()) {
            return ' ';
        }
        return row.charAt(x);
    }

    /**
     * Assembles the recipe result into an ItemStack.
     * 
     * @param input The input to use for assembly
     * @return The assembled result stack
     */
    @Override
    public ItemStack assemble(GunWorkbenchRecipeInput input) {
        // A new stack is built on each call, so callers may modify it freely.
        return result.toStack();
    }

    @Override
    public boolean showNotification() {
        return false;
    }

    @Override
    public String group() {
        return "";
    }

    @Override
    public RecipeSerializer<GunWorkbenchRecipe> getSerializer() {
        return ModRecipeSerializers.GUN_WORKBENCH;
    }

    @Override
    public RecipeType<GunWorkbenchRecipe> getType() {
        return ModRecipeTypes.GUN_WORKBENCH;
    }

    @Override
    public PlacementInfo placementInfo() {
        // NOT_PLACEABLE keeps the recipe book from trying to place this recipe's ingredients into
        // a grid.
        return PlacementInfo.NOT_PLACEABLE;
    }

    @Override
    public RecipeBookCategory recipeBookCategory() {
        return RecipeBookCategories.CRAFTING_MISC;
    }

    /**
     * The item id and stack size produced by the recipe. count falls back to 1 when JSON omits it.
     */
    public record Result(Identifier id, int count) {

        public static final Codec<Result> CODEC =
                RecordCodecBuilder.create(instance ->
                        instance.group(
                                Identifier.CODEC
                                        .fieldOf("id")
                                        .forGetter(Result::id),
                                Codec.INT
                                        .optionalFieldOf("count", 1)
                                        .forGetter(Result::count)
                        ).apply(instance, Result::new)
                );

        public ItemStack toStack() {
            // The item is looked up in the registry by id on every call rather than cached.
            return new ItemStack(BuiltInRegistries.ITEM.getValue(id), count);
        }
    }

    /**
     * Holds inclusive corners of the pattern's non-space cells, so width is maxX - minX + 1; a
     * single column at x=1 gives a width of 1.
     */
    private record PatternBounds(int minX, int minY, int maxX, int maxY) {
        public boolean isEmpty() {
            // This is true only while the sentinel values from getPatternBounds are untouched,
            // meaning no non-space cell was found.
            return maxX < minX || maxY < minY;
        }

        public int width() {
            return maxX - minX + 1;
        }

        public int height() {
            return maxY - minY + 1;
        }
    }
}
