// Stand-in for Minecraft's InventoryChangeTrigger.
package net.minecraft.advancements.criterion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    public static final class TriggerInstance {
        /**
         * Returns the criterion as a JSON-shaped map, where Minecraft returns a Criterion object.
         */
        public static Map<String, Object> hasItems(ItemLike... items) {
            List<Map<String, String>> predicates = new ArrayList<>();
            for (ItemLike item : items) {
                predicates.add(Map.of("items", BuiltInRegistries.ITEM.getKey(item.asItem()).toString()));
            }
            return Map.of("trigger", "minecraft:inventory_changed", "conditions", Map.of("items", predicates));
        }
    }
}
