// Stand-in for Minecraft's net.minecraft.network.codec.ByteBufCodecs (host API; plain behaviour for tests).
package net.minecraft.network.codec;

import net.minecraft.network.FriendlyByteBuf;

public final class ByteBufCodecs {
    /** Four bytes, big-endian. */
    public static final StreamCodec<FriendlyByteBuf, Integer> INT =
            StreamCodec.of(FriendlyByteBuf::writeInt, FriendlyByteBuf::readInt);

    private ByteBufCodecs() {
    }
}
