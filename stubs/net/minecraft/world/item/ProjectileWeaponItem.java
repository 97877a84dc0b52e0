// Stand-in for Minecraft's ProjectileWeaponItem.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public abstract class ProjectileWeaponItem extends Item {
    private static final float MULTI_SHOT_FAN = 20.0F;

    public ProjectileWeaponItem(Properties properties) {
        super(properties);
    }

    public abstract Predicate<ItemStack> getAllSupportedProjectiles();

    public abstract int getDefaultProjectileRange();

    protected void shoot(ServerLevel level, LivingEntity shooter, InteractionHand hand, ItemStack weapon,
                         List<ItemStack> projectileItems, float velocity, float inaccuracy, boolean isCrit,
                         @Nullable LivingEntity target) {
        // Unlike Minecraft's shoot, this never calls getDurabilityUse or damages the weapon, and
        // it spreads the projectiles evenly from left to right across a fixed 20-degree fan.
        int count = projectileItems.size();
        for (int i = 0; i < count; i++) {
            float angle = count == 1 ? 0.0F : -MULTI_SHOT_FAN / 2.0F + MULTI_SHOT_FAN * i / (count - 1);
            Projectile projectile = createProjectile(level, shooter, weapon, projectileItems.get(i), isCrit);
            shootProjectile(shooter, projectile, i, velocity, inaccuracy, angle, target);
            level.addFreshEntity(projectile);
        }
    }

    protected abstract Projectile createProjectile(Level level, LivingEntity shooter, ItemStack weapon,
                                                   ItemStack projectile, boolean isCrit);

    protected abstract void shootProjectile(LivingEntity shooter, Projectile projectile, int index, float velocity,
                                            float inaccuracy, float angle, @Nullable LivingEntity target);

    protected int getDurabilityUse(ItemStack projectile) {
        return 1;
    }
}
