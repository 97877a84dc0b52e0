/*
 * Registers the gun workbench menu type under testmod:gun_workbench, built from GunWorkbenchMenu's
 * constructor, as a static field initializer.
 */
package com.fenraria.testmod.screen;

import com.fenraria.testmod.TestMod;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;

public class ModMenuTypes {
    public static final MenuType<GunWorkbenchMenu> GUN_WORKBENCH_MENU = Registry.register(
            BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("testmod", "gun_workbench"),
            new MenuType<>(GunWorkbenchMenu::new, FeatureFlags.DEFAULT_FLAGS)
    );

    /**
     * Only logs, but calling it forces class initialization, which performs the registration
     * above.
     */
    public static void registerModMenuTypes() {
        TestMod.LOGGER.info("Registering Menu Types for testmod");
    }
}
