// Stand-in for Minecraft's net.minecraft.stats.Stat (host API; plain data).
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
