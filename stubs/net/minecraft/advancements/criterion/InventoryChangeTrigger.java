// Stand-in for Minecraft's net.minecraft.advancements.criterion.InventoryChangeTrigger (host API; JSON only).
package net.minecraft.advancements.criterion;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    public static final class TriggerInstance {
        /** Met when the inventory holds each of the items: one item predicate per item. */
        public static Criterion<TriggerInstance> hasItems(ItemLike... items) {
            JsonArray predicates = new JsonArray();
            for (ItemLike item : items) {
                JsonObject predicate = new JsonObject();
                predicate.addProperty("items", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
                predicates.add(predicate);
            }
            JsonObject conditions = new JsonObject();
            conditions.add("items", predicates);
            return new Criterion<>(Identifier.withDefaultNamespace("inventory_changed"), conditions);
        }
    }
}
