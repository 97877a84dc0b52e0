// Stand-in for Minecraft's net.minecraft.core.HolderLookup (host API): the registry lookup handed to data providers.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
