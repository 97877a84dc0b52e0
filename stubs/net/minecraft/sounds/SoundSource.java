// Stand-in for Minecraft's net.minecraft.sounds.SoundSource (host API).
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, NEUTRAL, HOSTILE, PLAYERS, BLOCKS, AMBIENT
}
