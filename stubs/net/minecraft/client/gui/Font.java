// Stand-in for Minecraft's net.minecraft.client.gui.Font: the client's text font, passed to drawing calls (glyphs are not drawn).
package net.minecraft.client.gui;

public class Font {
}
