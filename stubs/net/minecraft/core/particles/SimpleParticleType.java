// Stand-in for Minecraft's net.minecraft.core.particles.SimpleParticleType (host API; named for the recorded particle list).
package net.minecraft.core.particles;

public record SimpleParticleType(String name) implements ParticleOptions {
}
