/*
 * Registers the mod's two entity types, the bullet projectile and the outlaw trader, in the
 * vanilla entity registry when the class is first loaded. Each type gets an identifier, a matching
 * resource key passed to build, and a builder that sets hitbox size, tracking range and update
 * rate. registerModEntities then attaches default attributes to the trader.
 */
package com.fenraria.testmod.entity;

import com.fenraria.testmod.TestMod;
import com.fenraria.testmod.entity.custom.BulletProjectileEntity;
import com.fenraria.testmod.entity.custom.OutlawTraderEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class ModEntities {
    /**
     * The key is built from the same identifier used to register, so build(...) and
     * Registry.register agree on the id.
     */
    public static final Identifier BULLET_PROJECTILE_ID = Identifier.fromNamespaceAndPath("testmod", "bullet_projectile");
    public static final ResourceKey<EntityType<?>> BULLET_PROJECTILE_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, BULLET_PROJECTILE_ID);

    /**
     * Runs during static initialisation, so the type exists once anything touches ModEntities. A
     * quarter-block hitbox, a 64-chunk tracking range and position updates every tick keep fast
     * bullets smooth on clients.
     */
    public static final EntityType<BulletProjectileEntity> BULLET_PROJECTILE = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            BULLET_PROJECTILE_ID,
            EntityType.Builder.<BulletProjectileEntity>of(BulletProjectileEntity::new, MobCategory.MISC)
                    .sized(0.25f, 0.25f)
                    .clientTrackingRange(64)
                    .updateInterval(1)
                    .build(BULLET_PROJECTILE_KEY)
    );

    public static final Identifier OUTLAW_TRADER_ID = Identifier.fromNamespaceAndPath("testmod", "outlaw_trader");
    public static final ResourceKey<EntityType<?>> OUTLAW_TRADER_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, OUTLAW_TRADER_ID);

    /**
     * Player-sized hitbox, 0.6 wide and 1.95 tall; tracked within 10 chunks and synced every 3
     * ticks.
     */
    public static final EntityType<OutlawTraderEntity> OUTLAW_TRADER = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            OUTLAW_TRADER_ID,
            EntityType.Builder.of(OutlawTraderEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 1.95f)
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .build(OUTLAW_TRADER_KEY)
    );

    /**
     * Calling this loads the class, which runs both static registrations first; the trader's
     * default attributes must be registered before one is spawned.
     */
    public static void registerModEntities() {
        FabricDefaultAttributeRegistry.register(OUTLAW_TRADER, OutlawTraderEntity.createAttributes());
        TestMod.LOGGER.info("Registering Mod Entities for testmod");
    }
}
