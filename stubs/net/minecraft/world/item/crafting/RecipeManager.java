// Stand-in for Minecraft's RecipeManager: loads recipes from the classpath.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final List<RecipeHolder<?>> recipes;

    private RecipeManager(List<RecipeHolder<?>> recipes) {
        this.recipes = List.copyOf(recipes);
    }

    /**
     * This reads the classpath data roots, instead of reloading from the active data packs as
     * Minecraft does.
     */
    public static RecipeManager load() {
        List<RecipeHolder<?>> loaded = new ArrayList<>();
        try {
            for (URL root : Collections.list(RecipeManager.class.getClassLoader().getResources("data"))) {
                readAll(Path.of(root.toURI()), loaded);
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return new RecipeManager(loaded);
    }

    private static void readAll(Path dataRoot, List<RecipeHolder<?>> loaded) throws IOException {
        try (Stream<Path> files = Files.walk(dataRoot)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                Path relative = dataRoot.relativize(file);
                if (relative.getNameCount() < 3 || !relative.getName(1).toString().equals("recipe")) {
                    continue;
                }
                String path = relative.subpath(2, relative.getNameCount()).toString().replace('\\', '/');
                Identifier id = Identifier.fromNamespaceAndPath(relative.getName(0).toString(), path.substring(0, path.length() - 5));
                try (Reader reader = Files.newBufferedReader(file)) {
                    JsonElement json = JsonParser.parseReader(reader);
                    RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER
                            .getValue(Identifier.parse(json.getAsJsonObject().get("type").getAsString()));
                    // Recipes whose type has no registered serializer are skipped silently here,
                    // while Minecraft logs a parsing error for them.
                    if (serializer != null) {
                        Recipe<?> recipe = serializer.codec().codec().parse(JsonOps.INSTANCE, json).getOrThrow();
                        loaded.add(new RecipeHolder<>(ResourceKey.create(Registries.RECIPE, id), recipe));
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        for (RecipeHolder<?> holder : recipes) {
            if (holder.value().getType() == type && ((T) holder.value()).matches(input, level)) {
                return Optional.of((RecipeHolder<T>) holder);
            }
        }
        return Optional.empty();
    }

    public List<RecipeHolder<?>> getRecipes() {
        return recipes;
    }
}
