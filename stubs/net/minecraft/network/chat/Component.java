// Stand-in for Minecraft's Component: plain text only.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component literal(String text) {
        return new Literal(text);
    }

    static Component translatable(String key) {
        // The key is returned untranslated, unlike Minecraft.
        return new Literal(key);
    }

    record Literal(String text) implements Component {
        @Override
        public String getString() {
            return text;
        }
    }
}
