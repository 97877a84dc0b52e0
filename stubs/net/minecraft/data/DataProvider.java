// Stand-in for Minecraft's DataProvider: saveStable writes JSON with sorted keys.
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);

    String getName();

    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        // Keys sort alphabetically; the game's comparator puts a few, such as type, first.
        String text = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(sorted(json)) + "\n";
        try {
            // Writes at once; the game writes on a background executor.
            output.writeIfNeeded(path, text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return CompletableFuture.completedFuture(null);
    }

    private static JsonElement sorted(JsonElement json) {
        if (json instanceof JsonObject object) {
            JsonObject copy = new JsonObject();
            new TreeMap<>(object.asMap()).forEach((key, value) -> copy.add(key, sorted(value)));
            return copy;
        }
        if (json instanceof JsonArray array) {
            JsonArray copy = new JsonArray();
            array.forEach(element -> copy.add(sorted(element)));
            return copy;
        }
        return json;
    }
}
