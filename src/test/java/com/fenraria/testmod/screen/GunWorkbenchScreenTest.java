/*
 * Checks the gun workbench screen's recipe browser. A Recipes button shows or hides the recipe
 * buttons, and choosing one draws that recipe's name, its grid items, an arrow and the result.
 * Drawing is recorded by a capturing graphics object, and only text and item entries are compared,
 * with fills and texture blits filtered out.
 */
package com.fenraria.testmod.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenraria.testmod.item.ModItems;

import example.ModHost;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GunWorkbenchScreenTest {
    @BeforeAll
    static void start() throws Exception {
        ModHost.run();
    }

    private static Button button(GunWorkbenchScreen screen, String label) {
        // Finds a child by its label, and orElseThrow fails the test if there is none.
        return screen.children().stream().filter(b -> b.getMessage().getString().equals(label)).findFirst().orElseThrow();
    }

    private static List<String> textAndItems(GunWorkbenchScreen screen) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        // The mouse position and partial tick are zero, since only the recorded drawing matters.
        screen.extractContents(graphics, 0, 0, 0.0F);
        return graphics.drawn.stream().filter(d -> !d.startsWith("fill:") && !d.startsWith("blit:")).toList();
    }

    @Test
    void recipesButtonShowsTheChosenRecipeAndHidesItAgain() {
        Minecraft client = Minecraft.getInstance();
        client.player = new Player(new ServerLevel(1L), "player");
        GunWorkbenchScreen screen = (GunWorkbenchScreen) MenuScreens.create(ModMenuTypes.GUN_WORKBENCH_MENU, client, 1,
                Component.literal("Gun Workbench"));
        Button recipes = button(screen, "Recipes");
        assertFalse(button(screen, "Heavy Ammo").visible);
        // With the browser closed, no text or items are drawn.
        assertEquals(List.of(), textAndItems(screen));

        recipes.onPress();
        // After one press every child, the recipe buttons included, is visible.
        assertTrue(screen.children().stream().allMatch(b -> b.visible));
        button(screen, "Heavy Ammo").onPress();
        // Heavy ammo draws its title, its seven grid items row by row, the arrow, the result item
        // and a decorations entry of 2.
        assertEquals(List.of("text:Heavy Ammo",
                "item:" + Items.COPPER_INGOT, "item:" + Items.GUNPOWDER, "item:" + ModItems.LEAD_INGOT, "item:" + Items.GUNPOWDER,
                "item:" + Items.COPPER_INGOT, "item:" + ModItems.LEAD_INGOT, "item:" + Items.COPPER_INGOT,
                "text:->", "item:" + ModItems.HEAVY_AMMO, "decorations:2"), textAndItems(screen));

        // A second press on Recipes hides the buttons and the drawn recipe again.
        recipes.onPress();
        assertFalse(button(screen, "Heavy Ammo").visible);
        assertEquals(List.of(), textAndItems(screen));
    }
}
