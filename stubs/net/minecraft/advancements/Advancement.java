// Stand-in for Minecraft's net.minecraft.advancements.Advancement (host API): built by its Builder, written as JSON.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public record Advancement(JsonObject json) {
    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonObject criteria = new JsonObject();

        public static Builder advancement() {
            return new Builder();
        }

        public Builder display(ItemLike icon, Component title, Component description, Identifier background,
                               AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
            JsonObject display = new JsonObject();
            JsonObject iconJson = new JsonObject();
            iconJson.addProperty("id", BuiltInRegistries.ITEM.getKey(icon.asItem()).toString());
            display.add("icon", iconJson);
            display.addProperty("title", title.getString());
            display.addProperty("description", description.getString());
            if (background != null) {
                display.addProperty("background", background.toString());
            }
            display.addProperty("frame", type.name().toLowerCase());
            display.addProperty("show_toast", showToast);
            display.addProperty("announce_to_chat", announceChat);
            display.addProperty("hidden", hidden);
            json.add("display", display);
            return this;
        }

        public Builder addCriterion(String name, Criterion<?> criterion) {
            if (criteria.has(name)) {
                throw new IllegalArgumentException("Duplicate criterion " + name);
            }
            criteria.add(name, criterion.toJson());
            return this;
        }

        /** Every criterion is required: one requirement list per criterion. */
        public AdvancementHolder save(Consumer<AdvancementHolder> output, Identifier id) {
            if (criteria.isEmpty()) {
                throw new IllegalStateException("Advancement " + id + " has no criteria");
            }
            JsonArray requirements = new JsonArray();
            for (String name : criteria.keySet()) {
                JsonArray anyOf = new JsonArray();
                anyOf.add(name);
                requirements.add(anyOf);
            }
            json.add("criteria", criteria);
            json.add("requirements", requirements);
            AdvancementHolder holder = new AdvancementHolder(id, new Advancement(json));
            output.accept(holder);
            return holder;
        }
    }
}
