// Stand-in for Minecraft's net.minecraft.world.item.ToolMaterial (host API; plain data).
package net.minecraft.world.item;

public record ToolMaterial(int durability, float speed, float attackDamageBonus, int enchantmentValue) {
    public static final ToolMaterial IRON = new ToolMaterial(250, 6.0F, 2.0F, 14);
}
