// Stand-in for Minecraft's AbstractArrow.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0D;
    private boolean critArrow;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level,
                            ItemStack pickupItemStack, ItemStack firedFromWeapon) {
        this(type, level);
        setPos(owner.getX(), owner.getEyePosition().y - 0.1D, owner.getZ());
        setOwner(owner);
    }

    public void setBaseDamage(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public double getBaseDamage() {
        return baseDamage;
    }

    public void setCritArrow(boolean critArrow) {
        this.critArrow = critArrow;
    }

    protected abstract ItemStack getDefaultPickupItem();

    @Override
    protected void onHitEntity(EntityHitResult hitResult) {
        if (level() instanceof ServerLevel serverLevel) {
            // Damage here is baseDamage alone, and critArrow is never read. Minecraft scales
            // damage by the arrow's speed and adds a random bonus for critical arrows.
            hitResult.getEntity().hurtServer(serverLevel, serverLevel.damageSources().arrow(this, getOwner()), (float) baseDamage);
        }
        discard();
    }

    protected boolean tryPickup(Player player) {
        return player.getInventory().add(getDefaultPickupItem());
    }

    @Override
    public void playerTouch(Player player) {
        if (tryPickup(player)) {
            discard();
        }
    }
}
