package com.fenraria.testmod.block;

import com.fenraria.testmod.TestMod;
import com.fenraria.testmod.block.custom.GunWorkbenchBlock;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Every block and its block item register while this class initializes; registerModBlocks only
 * logs, but the call forces that initialization.
 */
public class ModBlocks {
    public static final Block GUN_WORKBENCH = registerBlock("gun_workbench",
            properties -> new GunWorkbenchBlock(properties.strength(2.5F)));

    // These ids are the ones ModOreProvider's ore features place.
    public static final Block STONE_LEAD_ORE_BLOCK = registerBlock("stone_lead_ore_block",
            properties -> new Block(properties.strength(3.0F).requiresCorrectToolForDrops()));
    public static final Block DEEPSLATE_LEAD_ORE_BLOCK = registerBlock("deepslate_lead_ore_block",
            properties -> new Block(properties.strength(4.5F, 3.0F).requiresCorrectToolForDrops()));

    public static final Block LEAD_BLOCK = registerBlock("lead_block",
            properties -> new Block(properties.strength(5.0F, 6.0F).requiresCorrectToolForDrops()));

    /**
     * Registers the block and a block item under the same id, as ModItems.registerItem does for
     * items.
     */
    private static Block registerBlock(String name, Function<BlockBehaviour.Properties, Block> function) {
        Identifier id = Identifier.fromNamespaceAndPath("testmod", name);
        Block block = Registry.register(
                BuiltInRegistries.BLOCK,
                id,
                function.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id)))
        );
        Registry.register(
                BuiltInRegistries.ITEM,
                id,
                new BlockItem(block, new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id)))
        );
        return block;
    }

    public static void registerModBlocks() {
        TestMod.LOGGER.info("Registering Mod Blocks for testmod");
    }
}
