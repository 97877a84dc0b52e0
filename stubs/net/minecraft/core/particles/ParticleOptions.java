// Stand-in for Minecraft's net.minecraft.core.particles.ParticleOptions (host API).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
