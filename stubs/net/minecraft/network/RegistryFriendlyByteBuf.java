// Stand-in for Minecraft's net.minecraft.network.RegistryFriendlyByteBuf (host API; plain behaviour for tests).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    public RegistryFriendlyByteBuf(ByteBuf source) {
        super(source);
    }
}
