// Stand-in for Minecraft's GuiGraphicsExtractor: records "kind:what" per call.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
    public final List<String> drawn = new ArrayList<>();

    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
                     int textureWidth, int textureHeight) {
        drawn.add("blit:" + texture);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        drawn.add("fill:" + color);
    }

    public void text(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawn.add("text:" + text);
    }

    public void item(ItemStack stack, int x, int y) {
        drawn.add("item:" + stack.getItem());
    }

    // The count label, drawn only when it is not 1.
    public void itemDecorations(Font font, ItemStack stack, int x, int y) {
        // The damage bar and cooldown overlay, which the game also draws here, are not recorded.
        if (stack.getCount() != 1) {
            drawn.add("decorations:" + stack.getCount());
        }
    }
}
