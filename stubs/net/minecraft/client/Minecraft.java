// Stand-in for Minecraft's net.minecraft.client.Minecraft: the client, its player and options (rendering is not run).
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Options options = new Options();
    public Player player;
    public final Font font = new Font();
    public Screen screen;

    /** The GUI-scaled size of a 1280x720 window at scale 3; screens are laid out in it. */
    private static final int GUI_WIDTH = 427;
    private static final int GUI_HEIGHT = 240;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** Shows the screen, laying it out for the window (init). */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(GUI_WIDTH, GUI_HEIGHT);
        }
    }

    /** One client tick: the game's own work is not run; END_CLIENT_TICK listeners run at its end. */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
