// Stand-in for Minecraft's Advancement: its JSON; every criterion is required.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public record Advancement(Map<String, Object> json) {
    public static class Builder {
        private final Map<String, Object> json = new HashMap<>();
        private final Map<String, Object> criteria = new HashMap<>();
        private final List<List<String>> requirements = new ArrayList<>();

        public static Builder advancement() {
            return new Builder();
        }

        /**
         * Title and description are written as plain strings, not as text components as Minecraft
         * writes them.
         */
        public Builder display(ItemLike icon, Component title, Component description, Identifier background,
                               AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
            json.put("display", Map.of(
                    "icon", Map.of("id", BuiltInRegistries.ITEM.getKey(icon.asItem()).toString()),
                    "title", title.getString(),
                    "description", description.getString(),
                    "background", background.toString(),
                    "frame", type.name().toLowerCase(),
                    "show_toast", showToast,
                    "announce_to_chat", announceChat,
                    "hidden", hidden));
            return this;
        }

        public Builder addCriterion(String name, Map<String, Object> criterion) {
            // A repeated name replaces the criterion but is listed twice in requirements;
            // Minecraft's builder throws instead.
            criteria.put(name, criterion);
            requirements.add(List.of(name));
            return this;
        }

        public void save(Consumer<AdvancementHolder> output, Identifier id) {
            json.put("criteria", criteria);
            json.put("requirements", requirements);
            output.accept(new AdvancementHolder(id, new Advancement(json)));
        }
    }
}
