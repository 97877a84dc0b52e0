/*
 * Defines the armor material used by the cowboy hat, together with the equipment asset key that
 * names its worn model and the item tag whose members can repair it.
 */
package com.fenraria.testmod.item.armor;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

public class CowboyArmorMaterials {

    /**
     * Base value that ArmorType.getDurability scales per slot; ModItems applies it to the hat's
     * HELMET durability.
     */
    public static final int COWBOY_BASE_DURABILITY = 15;

    public static final ResourceKey<EquipmentAsset> COWBOY_EQUIPMENT_ASSET =
            ResourceKey.create(
                    EquipmentAssets.ROOT_ID,
                    Identifier.fromNamespaceAndPath("testmod", "cowboy")
            );

    /**
     * Tag key only; the items that belong to it are defined by data, not here.
     */
    public static final TagKey<Item> REPAIRS_COWBOY_ARMOR = TagKey.create(
            BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath("testmod", "repairs_cowboy_armor")
    );

    /**
     * Arguments in order: base durability 15, armor points per slot (2/2/2/1), enchantability 10,
     * leather equip sound, toughness 0 and knockback resistance 0, the repair tag, and the asset
     * key.
     */
    public static final ArmorMaterial COWBOY = new ArmorMaterial(
            COWBOY_BASE_DURABILITY,
            Map.of(
                    ArmorType.HELMET, 2,
                    ArmorType.CHESTPLATE, 2,
                    ArmorType.LEGGINGS, 2,
                    ArmorType.BOOTS, 1
            ),
            10,
            SoundEvents.ARMOR_EQUIP_LEATHER,
            0.0F,
            0.0F,
            REPAIRS_COWBOY_ARMOR,
            COWBOY_EQUIPMENT_ASSET
    );

    /**
     * Holds only constants, so instances are blocked.
     */
    private CowboyArmorMaterials() {
    }
}
