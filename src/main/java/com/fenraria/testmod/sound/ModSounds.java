/*
 * Registers the mod's sound events in the static field initializers, each under the testmod
 * namespace with the given dotted path, such as testmod:item.revolver.shoot. Other code plays them
 * through these constants.
 */
package com.fenraria.testmod.sound;

import com.fenraria.testmod.TestMod;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class ModSounds {
    public static final SoundEvent REVOLVER_SHOOT = registerSoundEvent("item.revolver.shoot");
    public static final SoundEvent REVOLVER_EQUIP = registerSoundEvent("item.revolver.equip");
    public static final SoundEvent REVOLVER_EMPTY = registerSoundEvent("item.revolver.empty");
    public static final SoundEvent REVOLVER_RELOAD = registerSoundEvent("item.revolver.reload");

    public static final SoundEvent SHOTGUN_SHOOT = registerSoundEvent("item.shotgun.shoot");
    public static final SoundEvent SHOTGUN_RELOAD = registerSoundEvent("item.shotgun.reload");

    public static final SoundEvent RIFLE_RELOAD = registerSoundEvent("item.rifle.reload");
    public static final SoundEvent RIFLE_SHOT = registerSoundEvent("item.rifle.shot");

    public static final SoundEvent AUTOMATIC_RELOAD = registerSoundEvent("item.semi_automatic.reload");
    public static final SoundEvent AUTOMATIC_SHOT = registerSoundEvent("item.semi_automatic.shot");

    public static final SoundEvent HAT = registerSoundEvent("item.hat");
    public static final SoundEvent GUNWORKBENCHCRAFT = registerSoundEvent("block.gun_workbench.craft");
    public static final SoundEvent GUNWORKBENCHOPEN = registerSoundEvent("block.gun_workbench.open");

    /**
     * Uses one Identifier both as the registry key and as the event's own location, so the two
     * always match. A variable-range event has no fixed audible distance; its range comes from the
     * volume it is played with.
     */
    private static SoundEvent registerSoundEvent(String name){
        Identifier id = Identifier.fromNamespaceAndPath("testmod",name);
        return Registry.register(BuiltInRegistries.SOUND_EVENT,id,SoundEvent.createVariableRangeEvent(id));
    }
    /**
     * Only logs, but calling it loads the class, and loading the class runs every
     * registerSoundEvent call above.
     */
    public static void registerModSounds(){
        TestMod.LOGGER.info("Registering Mod Sounds for testmod");
    }
}
