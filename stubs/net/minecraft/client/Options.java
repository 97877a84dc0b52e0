// Stand-in for Minecraft's net.minecraft.client.Options: the key mappings the mod reads.
package net.minecraft.client;

public class Options {
    public final KeyMapping keyUse = new KeyMapping("key.use", 1, KeyMapping.Category.GAMEPLAY);
    /** Every key mapping the options list, mods' keys added by KeyMappingHelper. */
    public KeyMapping[] keyMappings = {keyUse};
}
