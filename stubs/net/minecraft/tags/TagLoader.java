// Stand-in for Minecraft's TagLoader: reads item tags from the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.Identifier;

public final class TagLoader {
    /** Vanilla tags ship inside the game rather than in a mod's data. */
    private static final Map<String, List<String>> VANILLA = Map.of(
            "minecraft:planks", List.of("minecraft:oak_planks", "minecraft:spruce_planks", "minecraft:birch_planks")
    );

    public static List<Identifier> itemTag(Identifier tag) {
        List<String> values = VANILLA.get(tag.toString());
        if (values == null) {
            String path = "data/" + tag.getNamespace() + "/tags/item/" + tag.getPath() + ".json";
            try (InputStream in = TagLoader.class.getClassLoader().getResourceAsStream(path)) {
                // Entries are read as plain strings, so nested #tag references or object entries
                // are not resolved, unlike Minecraft.
                values = in == null ? List.of() : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject()
                        .getAsJsonArray("values").asList().stream().map(JsonElement::getAsString).toList();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return values.stream().map(Identifier::parse).toList();
    }
}
