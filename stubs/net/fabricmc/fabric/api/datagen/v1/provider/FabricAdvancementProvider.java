// Stand-in for Fabric API's net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider: writes advancements.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class FabricAdvancementProvider implements DataProvider {
    protected final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    protected FabricAdvancementProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    public abstract void generateAdvancement(HolderLookup.Provider registryLookup, Consumer<AdvancementHolder> consumer);

    /** Writes data/<ns>/advancement/<path>.json for each advancement. */
    @Override
    public CompletableFuture<?> run(CachedOutput writer) {
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        List<CompletableFuture<?>> saved = new ArrayList<>();
        generateAdvancement(registriesFuture.join(),
                holder -> saved.add(DataProvider.saveStable(writer, holder.value().json(), paths.json(holder.id()))));
        return CompletableFuture.allOf(saved.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Advancements";
    }
}
