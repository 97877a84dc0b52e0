// Stand-in for Minecraft's ItemAttributeModifiers.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;

public record ItemAttributeModifiers(List<Entry> modifiers) {
    /**
     * This only adds amounts, while Minecraft also applies the multiplying operations.
     */
    public double compute(Attribute attribute, double base, EquipmentSlot slot) {
        double value = base;
        for (Entry entry : modifiers) {
            if (entry.attribute() == attribute && entry.slot() == slot) {
                value += entry.amount();
            }
        }
        return value;
    }

    public record Entry(Attribute attribute, double amount, EquipmentSlot slot) {
    }
}
