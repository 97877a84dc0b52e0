/*
 * Builds the mod's sounds.json as one JSON object that maps each sound event name to a list of
 * sound files, then writes it into the testmod assets folder of the output. Every entry is added
 * by addSound before the single save, so the file holds exactly the events listed in run.
 */
package com.fenraria.testmod.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;

public class ModSoundProvider implements DataProvider {
    private final FabricPackOutput output;

    public ModSoundProvider(FabricPackOutput output) {
        this.output = output;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cachedOutput) {
        // Keys are event names such as item.revolver.shoot; each event name must match the one
        // used when the sound event is registered, or the event has no sounds.
        JsonObject soundsJson = new JsonObject();

        // Definición de sonidos
        addSound(soundsJson, "item.revolver.shoot", "item/revolver_shoot");
        addSound(soundsJson, "item.revolver.equip", "item/revolver_equip");
        addSound(soundsJson, "item.revolver.empty", "item/revolver_empty");
        addSound(soundsJson, "item.revolver.reload", "item/revolver_reload");

        addSound(soundsJson, "item.shotgun.shoot", "item/shotgun_shoot");
        addSound(soundsJson, "item.shotgun.reload", "item/shotgun_reload");

        addSound(soundsJson, "item.rifle.reload", "item/rifle_reload");
        addSound(soundsJson, "item.rifle.shot", "item/rifle_shot");

        // Event names and file paths are independent; here the semi_automatic events point to
        // files named automatic_*.
        addSound(soundsJson, "item.semi_automatic.reload", "item/automatic_reload");
        addSound(soundsJson, "item.semi_automatic.shot", "item/automatic_shot");

        addSound(soundsJson, "item.hat", "item/hat");

        addSound(soundsJson, "block.gun_workbench.craft", "block/gun_workbench_craft");
        addSound(soundsJson, "block.gun_workbench.open", "block/gun_workbench_open");

        // Ruta de destino: <carpeta de salida>/assets/testmod/sounds.json
        Path path = output.getOutputFolder().resolve("assets").resolve("testmod").resolve("sounds.json");
        // Prints the resolved path to standard output on every datagen run.
        System.out.println("Ruta sounds.json: " + path);
        // The cached output writes the file through the data generator's caching.
        return DataProvider.saveStable(cachedOutput, soundsJson, path);
    }

    /**
     * Adds one event with a single sound file. Calling it twice with the same event name replaces
     * the earlier entry, because a JsonObject keeps one value per key.
     */
    private static void addSound(JsonObject soundsJson, String soundEventName, String soundPath) {
        JsonObject soundEntry = new JsonObject();
        JsonArray sounds = new JsonArray();
        // With "item/hat", the game loads assets/testmod/sounds/item/hat.ogg.
        sounds.add("testmod:" + soundPath); // "testmod:" -> assets/testmod/sounds/
        soundEntry.add("sounds", sounds);
        soundsJson.add(soundEventName, soundEntry);
    }

    @Override
    public String getName() {
        return "Mod Sounds";
    }
}
