/*
 * Generates block state, block model and item model files. The three lead blocks get cubes with
 * one texture on every face, and the listed items get flat sprite models, with the two knives
 * using the handheld template. The gun workbench needs a different texture on several faces, so
 * CustomBlockModels builds its cube from a seven-slot template, points its single block state at
 * that model and reuses the model for the item.
 */
package com.fenraria.testmod.datagen;

import com.fenraria.testmod.block.ModBlocks;
import com.fenraria.testmod.item.ModItems;

import java.util.Optional;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.resources.Identifier;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricPackOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(BlockModelGenerators blockModelGenerators){
        // createTrivialCube puts one texture, named after the block, on all six faces.
        blockModelGenerators.createTrivialCube(ModBlocks.STONE_LEAD_ORE_BLOCK);
        blockModelGenerators.createTrivialCube(ModBlocks.DEEPSLATE_LEAD_ORE_BLOCK);
        blockModelGenerators.createTrivialCube(ModBlocks.LEAD_BLOCK);
        CustomBlockModels.registerGunWorkbench(blockModelGenerators);
    }

    @Override
    public void generateItemModels(ItemModelGenerators itemModelGenerators) {
        // FLAT_ITEM draws the item's texture as a flat sprite; FLAT_HANDHELD_ITEM, used for the
        // knives below, holds it the way a tool is held.
        itemModelGenerators.generateFlatItem(ModItems.MEDIUM_AMMO, ModelTemplates.FLAT_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.LEAD_ORE, ModelTemplates.FLAT_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.LEAD_INGOT, ModelTemplates.FLAT_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.SHOTGUN_SHELL, ModelTemplates.FLAT_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.HEAVY_AMMO, ModelTemplates.FLAT_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.LIGHT_AMMO, ModelTemplates.FLAT_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.COWBOY_HAT, ModelTemplates.FLAT_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.TOOLBOX, ModelTemplates.FLAT_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.KNIFE, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.VILLAGERKNIFE, ModelTemplates.FLAT_HANDHELD_ITEM);

    }

    public static class CustomBlockModels {
        /**
         * Parent model minecraft:block/cube, no name suffix and seven required texture slots, so
         * the texture mapping has to bind all six faces plus the particle.
         */
        private static final ModelTemplate CUBE_WITH_FACES = new ModelTemplate(
                Optional.of(Identifier.fromNamespaceAndPath("minecraft", "block/cube")),
                Optional.empty(),
                TextureSlot.PARTICLE, TextureSlot.DOWN, TextureSlot.UP, TextureSlot.NORTH, TextureSlot.SOUTH, TextureSlot.EAST, TextureSlot.WEST
        );

        public static void registerGunWorkbench(BlockModelGenerators generator) {
            // Writes the workbench model to the model output and returns its id, which the block
            // state and the item model then both reference.
            Identifier modelId = CUBE_WITH_FACES.create(
                    ModBlocks.GUN_WORKBENCH,
                    gunWorkbenchTextures(),
                    generator.modelOutput
            );

            // A single plain variant with no rotation, so the block looks the same in every state.
            var variant = BlockModelGenerators.plainVariant(modelId);
            generator.blockStateOutput.accept(MultiVariantGenerator.dispatch(ModBlocks.GUN_WORKBENCH, variant));
            generator.registerSimpleItemModel(ModBlocks.GUN_WORKBENCH, modelId);
        }

        /**
         * Front, back, top and bottom each get their own texture, and the side texture covers
         * east, west and particles.
         */
        private static TextureMapping gunWorkbenchTextures() {
            return new TextureMapping()
                    .put(TextureSlot.PARTICLE, texture("gun_workbench_side"))
                    .put(TextureSlot.UP, texture("gun_workbench_top"))
                    .put(TextureSlot.DOWN, texture("gun_workbench_bottom"))
                    .put(TextureSlot.NORTH, texture("gun_workbench_front"))
                    .put(TextureSlot.SOUTH, texture("gun_workbench_back"))
                    .put(TextureSlot.EAST, texture("gun_workbench_side"))
                    .put(TextureSlot.WEST, texture("gun_workbench_side"));
        }

        private static Material texture(String name) {
            // Maps a short name to a texture in the mod's block folder; for example,
            // gun_workbench_top becomes testmod:block/gun_workbench_top.
            return new Material(Identifier.fromNamespaceAndPath("testmod", "block/" + name));
        }
    }
}
