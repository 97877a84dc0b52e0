/*
 * Declares an item data component that holds an integer loaded-ammo count and is registered when
 * the class is first loaded.
 */
package com.fenraria.testmod.component;

import com.fenraria.testmod.TestMod;
import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.Identifier;

public class ModDataComponents {

    /**
     * Codec.INT saves the count with the item stack, and ByteBufCodecs.INT sends the same value to
     * clients.
     */
    public static final DataComponentType<Integer> LOADED_AMMO = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE,
            Identifier.fromNamespaceAndPath("testmod", "loaded_ammo"),
            DataComponentType.<Integer>builder()
                    .persistent(Codec.INT)
                    .networkSynchronized(ByteBufCodecs.INT)
                    .build()
    );

    /**
     * Only logs, but calling it forces the class to initialize, which runs the LOADED_AMMO
     * registration above.
     */
    public static void registerDataComponents() {
        TestMod.LOGGER.info("Registering Mod Data Components for testmod");
    }
}
