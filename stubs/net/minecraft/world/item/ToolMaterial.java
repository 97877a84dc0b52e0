// Stand-in for Minecraft's ToolMaterial.
package net.minecraft.world.item;

public record ToolMaterial(int durability, float speed, float attackDamageBonus, int enchantmentValue) {
    public static final ToolMaterial IRON = new ToolMaterial(250, 6.0F, 2.0F, 14);
}
