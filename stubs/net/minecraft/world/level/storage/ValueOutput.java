// Stand-in for Minecraft's net.minecraft.world.level.storage.ValueOutput: saved values kept in a map.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

public class ValueOutput {
    private final Map<String, Object> values = new HashMap<>();

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public void putFloat(String key, float value) {
        values.put(key, value);
    }

    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    /** Keeps the value as the tree its codec writes. */
    public <T> void store(String key, Codec<T> codec, T value) {
        values.put(key, codec.write(value));
    }

    public Map<String, Object> values() {
        return values;
    }
}
