// Stand-in for Minecraft's net.minecraft.client.gui.GuiGraphicsExtractor: records each GUI drawing call instead of drawing it.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
    /** Every call in order: kind is blit, fill, text, item or decorations (the count label drawn on a stack). */
    public final List<Drawn> drawn = new ArrayList<>();

    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
                     int textureWidth, int textureHeight) {
        drawn.add(new Drawn("blit", texture, x, y));
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        drawn.add(new Drawn("fill", color, x1, y1));
    }

    public void text(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawn.add(new Drawn("text", text, x, y));
    }

    public void item(ItemStack stack, int x, int y) {
        if (!stack.isEmpty()) {
            drawn.add(new Drawn("item", stack.copy(), x, y));
        }
    }

    /** Draws the stack's count when it is not 1. */
    public void itemDecorations(Font font, ItemStack stack, int x, int y) {
        if (!stack.isEmpty() && stack.getCount() != 1) {
            drawn.add(new Drawn("decorations", String.valueOf(stack.getCount()), x, y));
        }
    }

    public record Drawn(String kind, Object what, int x, int y) {
    }
}
