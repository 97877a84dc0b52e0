// Stand-in for Minecraft's Equippable.
package net.minecraft.world.item.equipment;

import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;

/**
 * This keeps only three of the many fields of Minecraft's Equippable.
 */
public record Equippable(EquipmentSlot slot, SoundEvent equipSound, ResourceKey<EquipmentAsset> assetId) {
}
