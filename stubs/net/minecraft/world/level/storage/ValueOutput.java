// Stand-in for Minecraft's ValueOutput: saved values in a map.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

/**
 * This stub is a map-backed class with a values() getter, while Minecraft's ValueOutput is an
 * interface.
 */
public class ValueOutput {
    private final Map<String, Object> values = new HashMap<>();

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public Map<String, Object> values() {
        return values;
    }
}
