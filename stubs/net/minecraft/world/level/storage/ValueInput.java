// Stand-in for Minecraft's net.minecraft.world.level.storage.ValueInput: reads back what a ValueOutput saved.
package net.minecraft.world.level.storage;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.Optional;

public class ValueInput {
    private final Map<String, Object> values;

    public ValueInput(Map<String, Object> values) {
        this.values = values;
    }

    public int getIntOr(String key, int defaultValue) {
        return values.get(key) instanceof Integer value ? value : defaultValue;
    }

    public float getFloatOr(String key, float defaultValue) {
        return values.get(key) instanceof Float value ? value : defaultValue;
    }

    public double getDoubleOr(String key, double defaultValue) {
        return values.get(key) instanceof Double value ? value : defaultValue;
    }

    public String getStringOr(String key, String defaultValue) {
        return values.get(key) instanceof String value ? value : defaultValue;
    }

    /** Decodes what store kept under the key; empty when nothing is there. */
    public <T> Optional<T> read(String key, Codec<T> codec) {
        return values.get(key) instanceof JsonElement json ? Optional.of(codec.read(json)) : Optional.empty();
    }
}
