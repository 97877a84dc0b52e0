// Stand-in for the game and Fabric Loader starting the mod (the README's example host): entrypoints and data generation.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;

public final class ModHost {
    private static boolean started;

    private ModHost() {
    }

    /** Usage: ModHost [datagen DIR] */
    public static void main(String[] args) throws Exception {
        run(args);
    }

    /**
     * Starts the mod as fabric.mod.json names it: every main entrypoint's onInitialize, then every client
     * entrypoint's onInitializeClient. A game starts once, so later calls in the same JVM skip this. With
     * "datagen DIR", the fabric-datagen entrypoints then add their providers and each provider writes under DIR.
     */
    public static synchronized void run(String... args) throws IOException, ReflectiveOperationException {
        boolean datagen = args.length == 2 && args[0].equals("datagen");
        if (args.length != 0 && !datagen) {
            throw new IllegalArgumentException("Usage: ModHost [datagen DIR]");
        }
        JsonObject mod = readModJson();
        JsonObject entrypoints = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
        if (!started) {
            started = true;
            for (ModInitializer initializer : create(entrypoints, "main", ModInitializer.class)) {
                initializer.onInitialize();
            }
            for (ClientModInitializer initializer : create(entrypoints, "client", ClientModInitializer.class)) {
                initializer.onInitializeClient();
            }
        }
        if (datagen) {
            FabricDataGenerator generator = new FabricDataGenerator(mod.get("id").getAsString(), Path.of(args[1]));
            for (DataGeneratorEntrypoint entrypoint : create(entrypoints, "fabric-datagen", DataGeneratorEntrypoint.class)) {
                entrypoint.onInitializeDataGenerator(generator);
            }
            for (DataProvider provider : generator.getProviders()) {
                System.out.println("provider: " + provider.getName());
                provider.run(CachedOutput.NO_CACHE).join();
            }
        }
    }

    private static JsonObject readModJson() throws IOException {
        try (InputStream in = ModHost.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) {
                throw new IllegalStateException("fabric.mod.json is not on the classpath");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Creates the named entrypoint classes of one kind, printing a line for each. */
    private static <T> List<T> create(JsonObject entrypoints, String kind, Class<T> type)
            throws ReflectiveOperationException {
        List<T> instances = new ArrayList<>();
        if (entrypoints.has(kind)) {
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                System.out.println(kind + ": " + name.getAsString());
                instances.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
            }
        }
        return instances;
    }
}
