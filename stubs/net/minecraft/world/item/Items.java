// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Items {
    public static final Item AIR = register("air");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item COPPER_INGOT = register("copper_ingot");
    public static final Item GOLD_INGOT = register("gold_ingot");
    public static final Item GUNPOWDER = register("gunpowder");
    public static final Item REDSTONE = register("redstone");
    public static final Item STRING = register("string");
    public static final Item PAPER = register("paper");
    public static final Item RED_DYE = register("red_dye");
    public static final Item LEATHER = register("leather");
    public static final Item EMERALD = register("emerald");
    public static final Item STICK = register("stick");
    public static final Item OAK_PLANKS = register("oak_planks");
    public static final Item SPRUCE_PLANKS = register("spruce_planks");
    public static final Item BIRCH_PLANKS = register("birch_planks");
    public static final Item CRAFTING_TABLE = register("crafting_table");

    /**
     * Every item here is a plain Item with default properties, so crafting_table is not a
     * BlockItem and stack sizes all stay 64, unlike in Minecraft.
     */
    private static Item register(String name) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return Registry.register(BuiltInRegistries.ITEM, id,
                new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
    }
}
