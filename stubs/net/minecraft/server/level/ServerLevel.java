// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<SentParticles> particles = new ArrayList<>();
    private final long seed;
    private RecipeManager recipes;

    public ServerLevel(long seed) {
        this.seed = seed;
    }

    public long getSeed() {
        return seed;
    }

    public RecipeManager recipeAccess() {
        if (recipes == null) {
            recipes = RecipeManager.load();
        }
        return recipes;
    }

    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
                                                         double xDist, double yDist, double zDist, double speed) {
        // Records the call and returns count, unlike Minecraft, which sends to nearby players and
        // returns how many received it.
        particles.add(new SentParticles(type, x, y, z, count));
        return count;
    }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }

    public List<Entity> getAllEntities() {
        return List.copyOf(entities);
    }

    public record SentParticles(ParticleOptions type, double x, double y, double z, int count) {
    }
}
