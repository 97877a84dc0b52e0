// Stand-in for Minecraft's net.minecraft.world.item.equipment.EquipmentAsset (a registry marker type).
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
