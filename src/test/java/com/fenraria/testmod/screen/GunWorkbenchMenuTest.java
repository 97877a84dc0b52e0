/*
 * Exercises the gun workbench menu that opens when the block is used: crafting from its 3×3 grid
 * into the result, shift-click moves, handing the grid back on close, the distance check, shape
 * matching at any offset and the recipe surviving a network round trip. Before each test a
 * workbench is placed at 0, 64, 0, a player stands just beside it and uses it, and the open
 * container becomes the menu under test. Menu slot 0 is the result and slots 1 to 9 are the grid,
 * row by row.
 */
package com.fenraria.testmod.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenraria.testmod.block.ModBlocks;
import com.fenraria.testmod.item.ModItems;
import com.fenraria.testmod.recipe.GunWorkbenchRecipe;
import com.fenraria.testmod.recipe.GunWorkbenchRecipeInput;
import com.fenraria.testmod.sound.ModSounds;

import example.ModHost;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GunWorkbenchMenuTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /** Revolver pattern " II" / "RLI" / "CP ", with spruce for the planks tag. */
    private static final Item[] REVOLVER = {null, Items.IRON_INGOT, Items.IRON_INGOT, Items.REDSTONE, ModItems.LEAD_INGOT,
            Items.IRON_INGOT, Items.STRING, Items.SPRUCE_PLANKS, null};

    private ServerLevel level;
    private Player player;
    private GunWorkbenchMenu menu;

    @BeforeAll
    static void start() throws Exception {
        ModHost.run();
    }

    @BeforeEach
    void openWorkbench() {
        level = new ServerLevel(1L);
        player = new Player(level, "crafter");
        player.setPos(0.5D, 65.0D, 2.5D);
        level.setBlockAndUpdate(POS, ModBlocks.GUN_WORKBENCH.defaultBlockState());
        player.gameMode.useItemOn(level, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.ZERO, Direction.UP, POS, false));
        // assertInstanceOf fails the setup if using the block opened no menu or a different one,
        // and otherwise returns the typed menu.
        menu = assertInstanceOf(GunWorkbenchMenu.class, player.containerMenu);
    }

    private void fillGrid(Item... grid) {
        for (int i = 0; i < 9; i++) {
            // Each filled cell gets two items, so one craft leaves a full second set in the grid,
            // while null cells become empty slots.
            menu.getSlot(1 + i).set(grid[i] == null ? ItemStack.EMPTY : new ItemStack(grid[i], 2));
        }
    }

    @Test
    void usingTheBlockOpensTheMenuAndCraftingUsesOneOfEachInput() {
        // Opening the menu plays the workbench's open sound.
        assertEquals(ModSounds.GUNWORKBENCHOPEN, level.sounds.getLast().sound());
        fillGrid(REVOLVER);
        assertTrue(menu.getSlot(0).getItem().is(ModItems.REVOLVERITEM));

        // A plain pickup on the result puts the revolver on the cursor and uses one of each input,
        // so slot 2 drops from 2 to 1.
        menu.clicked(0, 0, ClickType.PICKUP, player);
        assertTrue(menu.getCarried().is(ModItems.REVOLVERITEM));
        assertEquals(1, menu.getSlot(2).getItem().getCount());
        assertEquals(ModSounds.GUNWORKBENCHCRAFT, level.sounds.getLast().sound());

        // The grid still holds one full set: shift-clicking crafts it into the inventory.
        menu.clicked(0, 0, ClickType.QUICK_MOVE, player);
        // The crafted revolver goes into inventory slot 8, and with the last set spent both the
        // grid and the result are empty.
        assertTrue(player.getInventory().getItem(8).is(ModItems.REVOLVERITEM));
        assertTrue(menu.getSlot(2).getItem().isEmpty());
        assertTrue(menu.getSlot(0).getItem().isEmpty());
    }

    @Test
    void patternsMatchAtAnyOffsetButNotWithWrongOrExtraItems() {
        // The light ammo pattern fills only the lower two rows, with copper centred above
        // gunpowder, lead and gunpowder, and still matches, giving ten rounds.
        fillGrid(null, null, null, null, Items.COPPER_INGOT, null, Items.GUNPOWDER, ModItems.LEAD_INGOT, Items.GUNPOWDER);
        ItemStack result = menu.getSlot(0).getItem();
        assertTrue(result.is(ModItems.LIGHT_AMMO));
        assertEquals(10, result.getCount());

        // A stray paper in a corner the pattern does not use clears the result, so extra items
        // break a match.
        menu.getSlot(1).set(new ItemStack(Items.PAPER));
        assertTrue(menu.getSlot(0).getItem().isEmpty());

        fillGrid(REVOLVER);
        // Slot 5 is the centre cell holding the lead ingot, and putting gold there breaks the
        // revolver pattern.
        menu.getSlot(5).set(new ItemStack(Items.GOLD_INGOT));
        assertTrue(menu.getSlot(0).getItem().isEmpty());
    }

    @Test
    void closingGivesTheGridBackAndMovingAwayInvalidatesTheMenu() {
        menu.getSlot(1).set(new ItemStack(ModItems.LEAD_INGOT, 5));
        // Five lead in grid slot 1 move to inventory slot 9, the first main-inventory slot, which
        // is menu slot 10, and shift-clicking that slot sends them back to the grid.
        menu.clicked(1, 0, ClickType.QUICK_MOVE, player);
        assertEquals(5, player.getInventory().getItem(9).getCount());
        menu.clicked(10, 0, ClickType.QUICK_MOVE, player);
        assertEquals(5, menu.getSlot(1).getItem().getCount());

        // Closing hands the grid contents back to the player: the lead ends in inventory slot 0
        // and the grid is empty.
        player.closeContainer();
        assertEquals(5, player.getInventory().getItem(0).getCount());
        assertTrue(menu.getSlot(1).getItem().isEmpty());

        // At z 20 the player is about 19.5 blocks from the workbench's centre, and the menu must
        // then report itself invalid.
        player.setPos(0.5D, 65.0D, 20.0D);
        assertFalse(menu.stillValid(player));
    }

    @Test
    void recipeSurvivesTheNetworkCodec() {
        // The revolver recipe is found by the path of its id among all loaded recipes, and
        // orElseThrow fails the test if it is absent.
        GunWorkbenchRecipe recipe = (GunWorkbenchRecipe) level.recipeAccess().getRecipes().stream()
                .filter(holder -> holder.id().identifier().getPath().equals("gun_workbench/revolver"))
                .findFirst().orElseThrow().value();
        // Encoding into a fresh buffer and decoding from it gives a separate copy that must behave
        // like the loaded recipe.
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        GunWorkbenchRecipe.STREAM_CODEC.encode(buf, recipe);
        GunWorkbenchRecipe copy = GunWorkbenchRecipe.STREAM_CODEC.decode(buf);

        // The grid starts as nine empty stacks and gets one of each pattern item, in the same row
        // order as the menu slots.
        List<ItemStack> grid = new ArrayList<>(Collections.nCopies(9, ItemStack.EMPTY));
        for (int i = 0; i < 9; i++) {
            grid.set(i, REVOLVER[i] == null ? ItemStack.EMPTY : new ItemStack(REVOLVER[i]));
        }
        assertTrue(copy.matches(new GunWorkbenchRecipeInput(grid), level));
        assertTrue(copy.assemble(new GunWorkbenchRecipeInput(grid)).is(ModItems.REVOLVERITEM));
        // Index 7 held the spruce planks, so a stick there must fail the match, which shows the
        // decoded copy still carries the planks ingredient.
        grid.set(7, new ItemStack(Items.STICK));
        assertFalse(copy.matches(new GunWorkbenchRecipeInput(grid), level));
    }
}
