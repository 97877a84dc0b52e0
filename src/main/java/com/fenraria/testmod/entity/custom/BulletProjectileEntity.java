/*
 * Makes a bullet out of the arrow machinery: 6 base damage, very low gravity, no sound, and no
 * pickup. When it strikes a block, the server sends a puff of smoke and the bullet removes itself.
 * Both constructors set the same damage and silence, so bullets behave alike whichever way they
 * are made. The shooter constructor passes the shooter and weapon stacks through to AbstractArrow.
 */
package com.fenraria.testmod.entity.custom;

import com.fenraria.testmod.entity.ModEntities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class BulletProjectileEntity extends AbstractArrow {
    public BulletProjectileEntity(EntityType<? extends BulletProjectileEntity> entityType, Level level) {
        super(entityType, level);
        this.setBaseDamage(6.0D);
        this.setSilent(true);
    }

    public BulletProjectileEntity(Level level, LivingEntity shooter, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
        super(ModEntities.BULLET_PROJECTILE, shooter, level, pickupItemStack, firedFromWeapon);
        this.setBaseDamage(6.0D);
        this.setSilent(true);
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return ItemStack.EMPTY;
    }

    @Override
    protected double getDefaultGravity() {
        // Pulls the bullet down only slightly each tick, so its path stays nearly straight over
        // short ranges.
        return 0.01D;
    }

    @Override
    public void playSound(SoundEvent sound, float volume, float pitch) {
    }

    @Override
    protected boolean tryPickup(Player player) {
        // Players can never collect a bullet, and the default pickup item is empty in any case.
        return false;
    }

    @Override
    protected void onHitBlock(BlockHitResult hitResult) {
        // Particles are spawned only on the server, which sends them to clients: 12 small smoke
        // puffs spread 0.04 with speed 0.01, plus 2 large ones that are tighter and slower.
        if (this.level() instanceof ServerLevel serverLevel) {
            Vec3 hitPos = hitResult.getLocation();
            serverLevel.sendParticles(
                    ParticleTypes.SMOKE,
                    hitPos.x, hitPos.y, hitPos.z,
                    12,
                    0.04D, 0.04D, 0.04D,
                    0.01D
            );
            serverLevel.sendParticles(
                    ParticleTypes.LARGE_SMOKE,
                    hitPos.x, hitPos.y, hitPos.z,
                    2,
                    0.02D, 0.02D, 0.02D,
                    0.005D
            );
        }
        // Runs outside the server check, so the bullet is removed on both sides and never stays
        // stuck in the block the way an arrow does.
        this.discard();
    }
}
