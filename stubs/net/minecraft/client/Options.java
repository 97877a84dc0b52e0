// Stand-in for Minecraft's Options.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

public class Options {
    public final KeyMapping keyUse = new KeyMapping("key.use", 1, new KeyMapping.Category(Identifier.withDefaultNamespace("gameplay")));
    /**
     * Only keyUse, unlike the game's full list.
     */
    public final List<KeyMapping> keyMappings = new ArrayList<>(List.of(keyUse));
}
