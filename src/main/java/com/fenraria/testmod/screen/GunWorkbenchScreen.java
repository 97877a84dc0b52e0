/*
 * Shows the gun workbench container with the vanilla crafting-table background and a toggleable
 * side panel that previews a fixed list of recipes. The recipe list is hard-coded in
 * DISPLAY_RECIPES, and nothing in this class reads recipes from the menu. In init, a "Recipes"
 * button flips recipeBookOpen, and one button per recipe sets selectedRecipe.
 * updateRecipeBookButtons then makes the recipe buttons match that flag. Each frame,
 * extractContents draws the background and, while the book is open, the panel and the selected
 * recipe's 3x3 grid and result.
 */
package com.fenraria.testmod.screen;

import com.fenraria.testmod.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class GunWorkbenchScreen extends AbstractContainerScreen<GunWorkbenchMenu> {
    private static final Identifier TEXTURE =
            Identifier.withDefaultNamespace("textures/gui/container/crafting_table.png");
    /**
     * ARGB value with full alpha in the top byte, used for the recipe title and the arrow text.
     */
    private static final int VANILLA_TEXT_COLOR = 0xFF404040;
    /**
     * Negative, so the side panel starts 14 pixels above the top of the main GUI.
     */
    private static final int PANEL_OFFSET_Y = -14;

    /**
     * Shared by the toggle button, updateRecipeBookButtons and extractContents, and kept across
     * re-init. Reopening after a resize keeps the book in the same state.
     */
    private boolean recipeBookOpen = false;
    /**
     * Index into DISPLAY_RECIPES. It is only set from a recipe button's captured loop index, so it
     * stays within 0..size-1, and it starts on the first entry.
     */
    private int selectedRecipe = 0;
    private Button bookButton;

    /**
     * Holds only the recipe buttons so their visibility can be switched as a group. The book
     * button stays outside this list because it must remain visible.
     */
    private final List<Button> recipeButtons = new ArrayList<>();
    /**
     * Each pattern is nine stacks in row-major order: index = column + row * 3. The result's count
     * is what appears in the result slot, for example 10 for the first entry.
     */
    private static final List<DisplayRecipe> DISPLAY_RECIPES = List.of(
            new DisplayRecipe(
                    "Light Ammo",
                    new ItemStack[]{
                            ItemStack.EMPTY, new ItemStack(Items.COPPER_INGOT), ItemStack.EMPTY,
                            new ItemStack(Items.GUNPOWDER), new ItemStack(ModItems.LEAD_INGOT), new ItemStack(Items.GUNPOWDER),
                            ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY
                    },
                    new ItemStack(ModItems.LIGHT_AMMO, 10)
            ),
            new DisplayRecipe(
                    "Medium Ammo",
                    new ItemStack[]{
                            ItemStack.EMPTY, new ItemStack(Items.COPPER_INGOT), ItemStack.EMPTY,
                            new ItemStack(Items.GUNPOWDER), new ItemStack(ModItems.LEAD_INGOT), new ItemStack(Items.GUNPOWDER),
                            ItemStack.EMPTY, new ItemStack(Items.COPPER_INGOT), ItemStack.EMPTY
                    },
                    new ItemStack(ModItems.MEDIUM_AMMO, 6)
            ),
            new DisplayRecipe(
                    "Heavy Ammo",
                    new ItemStack[]{
                            ItemStack.EMPTY, new ItemStack(Items.COPPER_INGOT), ItemStack.EMPTY,
                            new ItemStack(Items.GUNPOWDER), new ItemStack(ModItems.LEAD_INGOT), new ItemStack(Items.GUNPOWDER),
                            new ItemStack(Items.COPPER_INGOT), new ItemStack(ModItems.LEAD_INGOT), new ItemStack(Items.COPPER_INGOT)
                    },
                    new ItemStack(ModItems.HEAVY_AMMO, 2)
            ),
            new DisplayRecipe(
                    "Shotgun Shell",
                    new ItemStack[]{
                            ItemStack.EMPTY, new ItemStack(Items.RED_DYE), ItemStack.EMPTY,
                            new ItemStack(Items.PAPER), new ItemStack(Items.GUNPOWDER), new ItemStack(Items.PAPER),
                            ItemStack.EMPTY, new ItemStack(ModItems.LEAD_INGOT), ItemStack.EMPTY
                    },
                    new ItemStack(ModItems.SHOTGUN_SHELL, 4)
            ),
            new DisplayRecipe(
                    "Revolver",
                    new ItemStack[]{
                            ItemStack.EMPTY, new ItemStack(Items.IRON_INGOT), new ItemStack(Items.IRON_INGOT),
                            new ItemStack(Items.REDSTONE), new ItemStack(ModItems.LEAD_INGOT), new ItemStack(Items.IRON_INGOT),
                            new ItemStack(Items.STRING), new ItemStack(Items.OAK_PLANKS), ItemStack.EMPTY
                    },
                    new ItemStack(ModItems.REVOLVERITEM)
            ),
            new DisplayRecipe(
                    "Shotgun",
                    new ItemStack[]{
                            new ItemStack(Items.IRON_INGOT), new ItemStack(Items.IRON_INGOT), new ItemStack(Items.IRON_INGOT),
                            new ItemStack(Items.REDSTONE), new ItemStack(ModItems.LEAD_INGOT), new ItemStack(ModItems.LEAD_INGOT),
                            new ItemStack(Items.STRING), new ItemStack(Items.OAK_PLANKS), new ItemStack(Items.OAK_PLANKS)
                    },
                    new ItemStack(ModItems.SHOTGUNITEM)
            ),
            new DisplayRecipe(
                    "Rifle",
                    new ItemStack[]{
                            new ItemStack(Items.IRON_INGOT), new ItemStack(Items.IRON_INGOT), new ItemStack(Items.IRON_INGOT),
                            new ItemStack(Items.REDSTONE), ItemStack.EMPTY, new ItemStack(ModItems.LEAD_INGOT),
                            new ItemStack(Items.STRING), new ItemStack(Items.OAK_PLANKS), new ItemStack(Items.OAK_PLANKS)
                    },
                    new ItemStack(ModItems.RIFLEITEM)
            ),
            new DisplayRecipe(
                    "Automatic Gun",
                    new ItemStack[]{
                            new ItemStack(Items.IRON_INGOT), new ItemStack(Items.IRON_INGOT), new ItemStack(Items.IRON_INGOT),
                            new ItemStack(Items.REDSTONE), new ItemStack(ModItems.LEAD_INGOT), new ItemStack(Items.REDSTONE),
                            new ItemStack(Items.STRING), new ItemStack(Items.OAK_PLANKS), new ItemStack(Items.OAK_PLANKS)
                    },
                    new ItemStack(ModItems.AUTOMATICGUNITEM)
            )
    );

    public GunWorkbenchScreen(GunWorkbenchMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title, 176, 166);
    }

    @Override
    protected void init() {
        super.init();
        // init can run again on the same screen, for example after a window resize. Without
        // clearing, stale buttons from the earlier layout would pile up in the list.
        recipeButtons.clear();

        int bookButtonX = this.leftPos + 102;
        int bookButtonY = this.topPos + 60;
        bookButton = Button.builder(Component.literal("Recipes"), button -> {
                    recipeBookOpen = !recipeBookOpen;
                    updateRecipeBookButtons();
                })
                .bounds(bookButtonX, bookButtonY, 60, 18)
                .build();
        addRenderableWidget(bookButton);

        // With the 176-wide image, the panel starts at leftPos + 182, which is 6 pixels right of
        // the GUI's right edge. drawRecipeBookBackground and drawSelectedRecipe recompute the same
        // origin.
        int panelX = this.leftPos + imageWidth + 6;
        int panelY = this.topPos + PANEL_OFFSET_Y;
        int listX = panelX + 8;
        int listY = panelY + 10;
        // The buttons step down 15 pixels and are 14 high. With the eight recipes, the last button
        // spans panelY + 115 to panelY + 129, just above the title drawn at panelY + 136.
        for (int i = 0; i < DISPLAY_RECIPES.size(); i++) {
            // Copies the loop variable into an effectively final local so each click handler
            // captures its own index.
            int recipeIndex = i;
            Button recipeButton = Button.builder(Component.literal(DISPLAY_RECIPES.get(i).name()), button -> {
                        selectedRecipe = recipeIndex;
                        updateRecipeBookButtons();
                    })
                    .bounds(listX, listY + i * 15, 132, 14)
                    .build();
            recipeButtons.add(recipeButton);
            addRenderableWidget(recipeButton);
        }

        // Newly built buttons start visible, so this hides them when the book is closed. After a
        // re-init, it restores whatever state recipeBookOpen already had.
        updateRecipeBookButtons();
    }

    private void updateRecipeBookButtons() {
        for (Button recipeButton : recipeButtons) {
            recipeButton.visible = recipeBookOpen;
        }
    }

    @Override
    public void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // Copies the top-left imageWidth x imageHeight region (176 x 166) from a texture sheet
        // treated as 256 x 256.
        graphics.blit(
                RenderPipelines.GUI_TEXTURED,
                TEXTURE,
                this.leftPos,
                this.topPos,
                0.0F,
                0.0F,
                this.imageWidth,
                this.imageHeight,
                256,
                256
        );

        if (recipeBookOpen) {
            drawRecipeBookBackground(graphics);
            drawSelectedRecipe(graphics);
        }

        // Runs last, so anything the superclass draws lands on top of the background and the
        // recipe panel rather than under them.
        super.extractContents(graphics, mouseX, mouseY, partialTick);
    }

    private void drawRecipeBookBackground(GuiGraphicsExtractor graphics) {
        int panelX = this.leftPos + imageWidth + 6;
        int panelY = this.topPos + PANEL_OFFSET_Y;
        int panelWidth = 150;
        // 166 + 70 = 236 pixels tall, so the panel runs from topPos - 14 to topPos + 222, with
        // room for the button list, the title and the grid.
        int panelHeight = imageHeight + 70;

        // Draws a dark outer border, then white 1-pixel top and left edges and gray bottom and
        // right edges for a raised bevel. A light fill inset by 3 pixels covers the interior last.
        graphics.fill(panelX, panelY, panelX + panelWidth, panelY + panelHeight, 0xFF373737);
        graphics.fill(panelX + 1, panelY + 1, panelX + panelWidth - 1, panelY + 2, 0xFFFFFFFF);
        graphics.fill(panelX + 1, panelY + 1, panelX + 2, panelY + panelHeight - 1, 0xFFFFFFFF);
        graphics.fill(panelX + 1, panelY + panelHeight - 2, panelX + panelWidth - 1, panelY + panelHeight - 1, 0xFF555555);
        graphics.fill(panelX + panelWidth - 2, panelY + 1, panelX + panelWidth - 1, panelY + panelHeight - 1, 0xFF555555);
        graphics.fill(panelX + 3, panelY + 3, panelX + panelWidth - 3, panelY + panelHeight - 3, 0xFFC6C6C6);
    }

    private void drawSelectedRecipe(GuiGraphicsExtractor graphics) {
        // Relies on selectedRecipe being a valid index. The button handlers guarantee this.
        DisplayRecipe recipe = DISPLAY_RECIPES.get(selectedRecipe);
        int panelX = this.leftPos + imageWidth + 6;
        int panelY = this.topPos + PANEL_OFFSET_Y;
        int titleX = panelX + 8;
        int titleY = panelY + 136;
        graphics.text(this.font, recipe.name(), titleX, titleY, VANILLA_TEXT_COLOR, false);

        int gridX = panelX + 18;
        // panelY + 154, so the three 20-pixel rows end at panelY + 212, inside the panel's light
        // interior, which stops at panelY + 233.
        int gridY = panelY + 156 - 2;

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                int slotX = gridX + (column * 20);
                int slotY = gridY + (row * 20);
                drawRecipeSlot(graphics, slotX, slotY);

                // Row-major lookup. For example, row 1, column 2 reads index 5, which is gunpowder
                // in the Light Ammo pattern. A pattern with fewer than nine entries would throw
                // here.
                ItemStack stack = recipe.pattern()[column + row * 3];
                // Empty cells still get a slot frame drawn above, but no item.
                if (!stack.isEmpty()) {
                    // The 1-pixel offset centers the 16-pixel item inside the 18-pixel slot.
                    graphics.item(stack, slotX + 1, slotY + 1);
                    graphics.itemDecorations(this.font, stack, slotX + 1, slotY + 1);
                }
            }
        }

        // The grid spans 58 pixels (two 20-pixel steps plus an 18-pixel slot), so the arrow sits 6
        // pixels past its right edge. The y offset of 25 places it beside the middle row.
        int arrowX = gridX + 64;
        int arrowY = gridY + 25;
        graphics.text(this.font, "->", arrowX, arrowY, VANILLA_TEXT_COLOR, false);

        int resultX = gridX + 82;
        // Offset by one row step, so the result slot lines up with the grid's middle row.
        int resultY = gridY + 20;
        drawRecipeSlot(graphics, resultX, resultY);
        graphics.item(recipe.result(), resultX + 1, resultY + 1);
        graphics.itemDecorations(this.font, recipe.result(), resultX + 1, resultY + 1);
    }

    private void drawRecipeSlot(GuiGraphicsExtractor graphics, int x, int y) {
        // Three nested fills: a light outer square, a dark square inset 1 pixel, then a light
        // square inset 2 pixels that reaches the same right and bottom edge as the dark one. Only
        // a dark line remains on the top and left, which gives a sunken look.
        graphics.fill(x, y, x + 18, y + 18, 0xFF8B8B8B);
        graphics.fill(x + 1, y + 1, x + 17, y + 17, 0xFF373737);
        graphics.fill(x + 2, y + 2, x + 17, y + 17, 0xFFC6C6C6);
    }

    /**
     * Display-only data. The pattern array must hold exactly nine stacks for drawSelectedRecipe's
     * indexing.
     */
    private record DisplayRecipe(String name, ItemStack[] pattern, ItemStack result) {
    }
}
