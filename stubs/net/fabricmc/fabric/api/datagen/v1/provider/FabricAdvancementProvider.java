// Stand-in for Fabric API's FabricAdvancementProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.Gson;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class FabricAdvancementProvider implements DataProvider {
    private final FabricPackOutput output;
    private final HolderLookup.Provider registries;

    protected FabricAdvancementProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        // Registries are awaited here, at construction, rather than when the provider runs.
        this.registries = registriesFuture.join();
    }

    public abstract void generateAdvancement(HolderLookup.Provider registryLookup, Consumer<AdvancementHolder> consumer);

    @Override
    public CompletableFuture<?> run(CachedOutput writer) {
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        // A repeated id is written again, where Fabric API throws for a duplicate advancement.
        generateAdvancement(registries,
                holder -> DataProvider.saveStable(writer, new Gson().toJsonTree(holder.value().json()), paths.json(holder.id())));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Advancements";
    }
}
