/*
 * Carries a reload request from client to server under the id testmod:reload_gun. The record has
 * no fields. STREAM_CODEC.unit writes no bytes and decodes to one shared instance, because the
 * packet's type alone carries the meaning.
 */
package com.fenraria.testmod.networking;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record ReloadGunC2SPayload() implements CustomPacketPayload {
    /** Unique packet identifier for network protocol. */
    public static final Type<ReloadGunC2SPayload> TYPE = new Type<>(
            Identifier.fromNamespaceAndPath("testmod", "reload_gun")
    );

    /** Packet codec for serialization/deserialization. */
    public static final StreamCodec<RegistryFriendlyByteBuf, ReloadGunC2SPayload> STREAM_CODEC =
            StreamCodec.unit(new ReloadGunC2SPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
