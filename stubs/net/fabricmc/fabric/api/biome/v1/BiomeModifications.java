// Stand-in for Fabric API's BiomeModifications: records the features added.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifications {
    private static final List<Addition> ADDITIONS = new ArrayList<>();

    public static void addFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step,
                                  ResourceKey<PlacedFeature> placedFeature) {
        // Only records the addition and changes no biome, unlike Fabric API, which applies it when
        // biomes load.
        ADDITIONS.add(new Addition(selector, step, placedFeature));
    }

    public static List<ResourceKey<PlacedFeature>> featuresFor(BiomeSelectionContext biome, GenerationStep.Decoration step) {
        return ADDITIONS.stream().filter(a -> a.step() == step && a.selector().test(biome)).map(Addition::feature).toList();
    }

    private record Addition(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step,
                            ResourceKey<PlacedFeature> feature) {
    }
}
