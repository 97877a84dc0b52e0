/*
 * Creates every item of the mod and registers it in the built-in item registry under the "testmod"
 * namespace while the class is being initialized. Static fields initialize top to bottom, so the
 * ammo items are registered before the guns that take them as constructor arguments. Each gun is a
 * GunItem whose positional arguments set ammo type, magazine size, pellets per shot, rounds per
 * reload, speed, spread, shoot and reload cooldowns in ticks, damage, three sounds and fire mode.
 * registerModItems only logs, but calling it loads the class and triggers all the registrations.
 */
package com.fenraria.testmod.item;

import com.fenraria.testmod.TestMod;
import com.fenraria.testmod.item.armor.CowboyArmorMaterials;
import com.fenraria.testmod.item.custom.CowboyHatItem;
import com.fenraria.testmod.item.custom.GunItem;
import com.fenraria.testmod.sound.ModSounds;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.equipment.ArmorType;

public class ModItems {

    // Gun ammos
    public static final Item MEDIUM_AMMO = registerItem("medium_ammo", Item::new);
    public static final Item LIGHT_AMMO = registerItem("light_ammo", Item::new);
    public static final Item HEAVY_AMMO = registerItem("heavy_ammo", Item::new);
    public static final Item SHOTGUN_SHELL = registerItem("shotgun_shell", Item::new);

    // The metals
    public static final Item LEAD_ORE = registerItem("lead_ore", Item::new);
    public static final Item LEAD_INGOT = registerItem("lead_ingot", Item::new);

    // The toolbox
    public static final Item TOOLBOX = registerItem("toolbox", Item::new);

    // The knives
    public static final Item VILLAGERKNIFE = registerItem("villager_knife",
            properties -> new Item(properties.sword(ToolMaterial.IRON, 2.0F, -1.6F).stacksTo(1)));

    /**
     * Same stats as the villager knife: iron tier sword properties with 2.0 attack damage bonus
     * and -1.6 attack speed, one per stack.
     */
    public static final Item KNIFE = registerItem("knife",
            properties -> new Item(properties.sword(ToolMaterial.IRON, 2.0F, -1.6F).stacksTo(1)));

    // The guns

    public static final Item REVOLVERITEM = registerItem("revolver",
            properties -> new GunItem(
                    properties.stacksTo(1),
                    MEDIUM_AMMO,
                    6,
                    1,
                    6,
                    2.5F,
                    1.5F,
                    15,
                    50,
                    4.0D,
                    ModSounds.REVOLVER_SHOOT,
                    ModSounds.REVOLVER_RELOAD,
                    ModSounds.REVOLVER_EMPTY,
                    GunItem.FireMode.SINGLE_CLICK
            )
    );

    /**
     * Holds 2 shells and fires 8 projectiles per shot while using one loaded shell, so each
     * trigger pull can deal up to 8 × 12.0 damage. Its spread of 20.0 is far wider than the other
     * guns.
     */
    public static final Item SHOTGUNITEM = registerItem("shotgun",
            properties -> new GunItem(
                    properties.stacksTo(1),
                    SHOTGUN_SHELL,
                    2,
                    8,
                    2,
                    1.0F,
                    20.0F,
                    15,
                    40,
                    12.0D,
                    ModSounds.SHOTGUN_SHOOT,
                    ModSounds.SHOTGUN_RELOAD,
                    ModSounds.REVOLVER_EMPTY,
                    GunItem.FireMode.SINGLE_CLICK
            )
    );

    /**
     * Single-round rifle: each shot needs a reload of one round, with the fastest projectile
     * (5.0), tightest spread (0.5) and highest per-bullet damage (15.0).
     */
    public static final Item RIFLEITEM = registerItem("rifle",
            properties -> new GunItem(
                    properties.stacksTo(1),
                    HEAVY_AMMO,
                    1,
                    1,
                    1,
                    5.0F,
                    0.5F,
                    20,
                    50,
                    15.0D,
                    ModSounds.RIFLE_SHOT,
                    ModSounds.RIFLE_RELOAD,
                    ModSounds.REVOLVER_EMPTY,
                    GunItem.FireMode.SINGLE_CLICK
            )
    );

    /**
     * Registered as "semi_automatic" but uses HOLD_TO_FIRE with a 3-tick shoot cooldown. Its
     * reloadAmount equals its 40-round magazine, so one reload can fill it completely, as with the
     * revolver's 6.
     */
    public static final Item AUTOMATICGUNITEM = registerItem("semi_automatic",
            properties -> new GunItem(
                    properties.stacksTo(1),
                    LIGHT_AMMO,
                    40,
                    1,
                    40,
                    2.0F,
                    2.0F,
                    3,
                    50,
                    4.0D,
                    ModSounds.AUTOMATIC_SHOT,
                    ModSounds.AUTOMATIC_RELOAD,
                    ModSounds.REVOLVER_EMPTY,
                    GunItem.FireMode.HOLD_TO_FIRE
            )
    );

    // The cowboy set

    public static final Item COWBOY_HAT = registerItem("cowboy_hat",
            properties -> new CowboyHatItem(
                    properties.humanoidArmor(
                            CowboyArmorMaterials.COWBOY,
                            ArmorType.HELMET
                    ).durability(ArmorType.HELMET.getDurability(CowboyArmorMaterials.COWBOY_BASE_DURABILITY))
            )
    );

    /**
     * Builds the identifier twice from the same name, once for the registry entry and once for the
     * properties' item id. The id is set before the factory runs, so the constructed item already
     * carries its own key.
     */
    private static Item registerItem(String name, Function<Item.Properties, Item> function) {
        return Registry.register(
                BuiltInRegistries.ITEM,
                Identifier.fromNamespaceAndPath("testmod", name),
                function.apply(
                        new Item.Properties()
                                .setId(ResourceKey.create(
                                        Registries.ITEM,
                                        Identifier.fromNamespaceAndPath("testmod", name)
                                ))
                )
        );
    }

    /**
     * Intentionally empty apart from logging; calling it is what forces the static initializers
     * above to run.
     */
    public static void registerModItems() {
        TestMod.LOGGER.info("Registering Mod Items for testmod");
    }
}
