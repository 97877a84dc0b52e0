// Stand-in for Minecraft's MenuScreens: builds the menu, then its screen.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public final class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?>> SCREENS = new HashMap<>();

    public static <T extends AbstractContainerMenu> void register(MenuType<T> type, ScreenConstructor<T> constructor) {
        SCREENS.put(type, constructor);
    }

    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> Screen create(MenuType<T> type, Minecraft minecraft, int containerId,
                                                                 Component title) {
        Inventory inventory = minecraft.player.getInventory();
        T menu = type.create(containerId, inventory);
        // An unregistered type throws here; the game logs a warning and opens nothing.
        Screen screen = ((ScreenConstructor<T>) SCREENS.get(type)).create(menu, inventory, title);
        minecraft.setScreen(screen);
        return screen;
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu> {
        Screen create(T menu, Inventory inventory, Component title);
    }
}
