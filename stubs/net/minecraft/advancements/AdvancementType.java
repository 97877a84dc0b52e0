// Stand-in for Minecraft's net.minecraft.advancements.AdvancementType (host API): the advancement's frame.
package net.minecraft.advancements;

public enum AdvancementType {
    TASK
}
