// Stand-in for Fabric API's KeyMappingHelper: adds a mod's key mapping to the client's options.
package net.fabricmc.fabric.api.client.keymapping.v1;

import java.util.Arrays;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;

public final class KeyMappingHelper {
    public static KeyMapping registerKeyMapping(KeyMapping keyMapping) {
        Options options = Minecraft.getInstance().options;
        for (KeyMapping existing : options.keyMappings) {
            if (existing.getName().equals(keyMapping.getName())) {
                throw new IllegalArgumentException("Key mapping " + keyMapping.getName() + " is already registered");
            }
        }
        options.keyMappings = Arrays.copyOf(options.keyMappings, options.keyMappings.length + 1);
        options.keyMappings[options.keyMappings.length - 1] = keyMapping;
        return keyMapping;
    }

    private KeyMappingHelper() {
    }
}
