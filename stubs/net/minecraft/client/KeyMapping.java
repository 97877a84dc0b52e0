// Stand-in for Minecraft's KeyMapping: presses queue as clicks.
package net.minecraft.client;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, int defaultKey, Category category) {
    }

    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        // Counts a click on each press, which Minecraft's setDown does not do.
        if (down && !this.down) {
            clickCount++;
        }
        this.down = down;
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }
    }
}
