// Stand-in for Minecraft's net.minecraft.tags.TagLoader: reads item tags from data/<ns>/tags/item/<path>.json on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;

public final class TagLoader {
    /** Vanilla tags that ship inside the game itself rather than in a mod's data. */
    private static final Map<String, List<String>> VANILLA = Map.of(
            "minecraft:planks", List.of("minecraft:oak_planks", "minecraft:spruce_planks", "minecraft:birch_planks")
    );
    private static final Map<Identifier, Set<Identifier>> ITEM_TAGS = new HashMap<>();

    /** The ids of the items in an item tag, following nested "#tag" entries. */
    public static synchronized Set<Identifier> itemTag(Identifier tag) {
        Set<Identifier> cached = ITEM_TAGS.get(tag);
        if (cached != null) {
            return cached;
        }
        Set<Identifier> values = new HashSet<>();
        for (String entry : read(tag)) {
            if (entry.startsWith("#")) {
                values.addAll(itemTag(Identifier.parse(entry.substring(1))));
            } else {
                values.add(Identifier.parse(entry));
            }
        }
        ITEM_TAGS.put(tag, values);
        return values;
    }

    private static List<String> read(Identifier tag) {
        if (VANILLA.containsKey(tag.toString())) {
            return VANILLA.get(tag.toString());
        }
        String path = "data/" + tag.getNamespace() + "/tags/item/" + tag.getPath() + ".json";
        try (InputStream in = TagLoader.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                return List.of();
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("values").asList().stream().map(JsonElement::getAsString).toList();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read tag " + path, e);
        }
    }

    private TagLoader() {
    }
}
