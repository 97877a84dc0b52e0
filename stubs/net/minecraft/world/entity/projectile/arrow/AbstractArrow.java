// Stand-in for Minecraft's net.minecraft.world.entity.projectile.arrow.AbstractArrow: base damage, crit flag, pickup, sticks in blocks.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0D;
    private boolean critArrow;
    private ItemStack pickupItemStack = ItemStack.EMPTY;
    private ItemStack firedFromWeapon;
    protected boolean inGround;
    public Pickup pickup = Pickup.DISALLOWED;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level,
                            ItemStack pickupItemStack, ItemStack firedFromWeapon) {
        this(type, level);
        setPos(owner.getX(), owner.getEyePosition().y - 0.1D, owner.getZ());
        setOwner(owner);
        this.pickupItemStack = pickupItemStack.copy();
        this.firedFromWeapon = firedFromWeapon;
        if (owner instanceof Player) {
            pickup = Pickup.ALLOWED;
        }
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

    public boolean isCritArrow() {
        return critArrow;
    }

    public ItemStack getWeaponItem() {
        return firedFromWeapon;
    }

    protected abstract ItemStack getDefaultPickupItem();

    @Override
    protected double getDefaultGravity() {
        return 0.05D;
    }

    /** Hurts the entity by the base damage, with the owner as the attacker, and is used up. */
    @Override
    protected void onHitEntity(EntityHitResult hitResult) {
        if (level() instanceof ServerLevel serverLevel) {
            hitResult.getEntity().hurtServer(serverLevel,
                    serverLevel.damageSources().arrow(this, getOwner()), (float) baseDamage);
        }
        discard();
    }

    @Override
    protected void onHitBlock(BlockHitResult hitResult) {
        inGround = true;
        setDeltaMovement(Vec3.ZERO);
    }

    @Override
    public void tick() {
        if (!inGround) {
            super.tick();
        }
    }

    protected boolean tryPickup(Player player) {
        return pickup == Pickup.ALLOWED && player.getInventory().add(pickupItemStack.isEmpty() ? getDefaultPickupItem() : pickupItemStack.copy());
    }

    @Override
    public void playerTouch(Player player) {
        if (!level().isClientSide() && tryPickup(player)) {
            discard();
        }
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        output.putDouble("damage", baseDamage);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        baseDamage = input.getDoubleOr("damage", 2.0D);
    }

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
