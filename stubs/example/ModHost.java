// Stand-in for Fabric Loader starting the mod: entrypoints, then `datagen DIR`.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;

public final class ModHost {
    private static boolean started;

    public static void main(String[] args) throws Exception {
        run(args);
    }

    // The game starts once per JVM; "datagen DIR" then runs every provider into DIR.
    public static synchronized void run(String... args) throws Exception {
        Path modJson = Path.of(ModHost.class.getResource("/fabric.mod.json").toURI());
        JsonObject entrypoints = JsonParser.parseString(Files.readString(modJson)).getAsJsonObject().getAsJsonObject("entrypoints");
        if (!started) {
            started = true;
            start(entrypoints, "main", initializer -> ((ModInitializer) initializer).onInitialize());
            // Client entrypoints run unconditionally, whereas Fabric Loader runs them only on the
            // client side.
            start(entrypoints, "client", initializer -> ((ClientModInitializer) initializer).onInitializeClient());
        }
        if (args.length == 2 && args[0].equals("datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator(Path.of(args[1]));
            start(entrypoints, "fabric-datagen", entrypoint -> ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator));
            for (DataProvider provider : generator.getProviders()) {
                System.out.println("provider: " + provider.getName());
                provider.run(CachedOutput.NO_CACHE).join();
            }
        }
    }

    private static void start(JsonObject entrypoints, String kind, Consumer<Object> start) throws Exception {
        for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
            System.out.println(kind + ": " + name.getAsString());
            // Only plain class names work; object entries and Class::member references, which
            // Fabric Loader accepts, fail here.
            start.accept(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
    }
}
