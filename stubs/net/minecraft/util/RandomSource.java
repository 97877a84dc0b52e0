// Stand-in for Minecraft's RandomSource: a seeded java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public int nextInt(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public float nextFloat() {
                return random.nextFloat();
            }
        };
    }

    static RandomSource create() {
        return create(System.nanoTime());
    }

    int nextInt(int bound);

    float nextFloat();

    default int nextIntBetweenInclusive(int min, int max) {
        return min + nextInt(max - min + 1);
    }

    /**
     * Uses two nextFloat draws, where Minecraft uses nextDouble.
     */
    default double triangle(double mean, double deviation) {
        return mean + deviation * (nextFloat() - nextFloat());
    }
}
