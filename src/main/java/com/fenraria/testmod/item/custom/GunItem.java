/*
 * Gun that bypasses the normal right-click use of ProjectileWeaponItem; firing and reloading only
 * happen through tryShoot and tryReload, which need a ServerLevel. The loaded round count lives on
 * each stack in the LOADED_AMMO data component, clamped to maxAmmo, and drives the green bar and
 * the tooltip. A shot builds projectilesPerShot fresh ammo stacks and hands them to the inherited
 * shoot. That step calls createProjectile and shootProjectile for each stack, while only one
 * loaded round is spent. Shots, reloads and empty clicks put a cooldown on every gun the player
 * carries. Players with infinite materials fire without loaded ammo and reload without spending
 * inventory.
 */
package com.fenraria.testmod.item.custom;

import com.fenraria.testmod.component.ModDataComponents;
import com.fenraria.testmod.entity.custom.BulletProjectileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class GunItem extends ProjectileWeaponItem {

    /**
     * Only stored and exposed through getFireMode; nothing in this class branches on it.
     */
    public enum FireMode {
        SINGLE_CLICK,
        HOLD_TO_FIRE
    }

    /**
     * Used both to count and consume reserve ammo and as the template for each projectile stack.
     */
    private final Item ammoItem;

    private final int maxAmmo;
    /**
     * One loaded round is spent per shot no matter how many projectiles it makes.
     */
    private final int projectilesPerShot;
    /**
     * Upper limit per reload action, further capped by the free space left in the magazine and by
     * reserve ammo.
     */
    private final int reloadAmount;

    private final float projectileSpeed;
    /**
     * Passed to shootFromRotation as inaccuracy, so higher values scatter projectiles more.
     */
    private final float uncertainty;

    /**
     * Both cooldowns are in ticks and are applied to every gun the player carries, not just this
     * one.
     */
    private final int shootCooldownTicks;
    private final int reloadCooldownTicks;

    /**
     * Set as base damage on every projectile, so multi-projectile guns can deal this amount
     * several times per shot.
     */
    private final double damage;

    private final SoundEvent shootSound;
    private final SoundEvent reloadSound;
    private final SoundEvent emptySound;

    private final FireMode fireMode;

    public GunItem(
            Properties properties,
            Item ammoItem,
            int maxAmmo,
            int projectilesPerShot,
            int reloadAmount,
            float projectileSpeed,
            float uncertainty,
            int shootCooldownTicks,
            int reloadCooldownTicks,
            double damage,
            SoundEvent shootSound,
            SoundEvent reloadSound,
            SoundEvent emptySound,
            FireMode fireMode
    ) {
        super(properties);

        this.ammoItem = ammoItem;

        this.maxAmmo = maxAmmo;
        this.projectilesPerShot = projectilesPerShot;
        this.reloadAmount = reloadAmount;

        this.projectileSpeed = projectileSpeed;
        this.uncertainty = uncertainty;

        this.shootCooldownTicks = shootCooldownTicks;
        this.reloadCooldownTicks = reloadCooldownTicks;

        this.damage = damage;

        this.shootSound = shootSound;
        this.reloadSound = reloadSound;
        this.emptySound = emptySound;

        this.fireMode = fireMode;
    }

    public FireMode getFireMode() {
        return this.fireMode;
    }

    /*
    IMPORTANTE:
    Desactivamos el uso normal clásico de ProjectileWeaponItem cuando hacemos clic derecho.

    La munición solo se consume cuando la lógica custom del mod confirma que hubo disparo.
    Así evitamos disparar vacío.

    NOTA:
    Al devolver FAIL, el clic derecho no se usará para disparar.
    */
    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        return InteractionResult.FAIL;
    }

    public boolean tryShoot(ServerLevel level, Player player, InteractionHand hand, ItemStack weaponStack) {

        // Cooldown is checked on this stack; because addCooldownToAllGuns covers all carried guns,
        // switching guns does not skip it.
        if (player.getCooldowns().isOnCooldown(weaponStack)) {
            return false;
        }

        int loadedAmmo = getLoadedAmmo(weaponStack);

        // Players with infinite materials skip the empty check entirely, even with zero rounds
        // loaded.
        if (!player.hasInfiniteMaterials() && loadedAmmo <= 0) {
            playEmptySound(level, player);

            // Evita que el sonido de vacío se repita cada tick.
            addCooldownToAllGuns(player, this.shootCooldownTicks);

            return false;
        }

        // New stacks are built, so the projectiles come from the magazine count rather than
        // inventory items.
        List<ItemStack> projectiles = createProjectileStacks(this.projectilesPerShot);

        // isCrit is false and there is no target override, so createProjectile never marks a crit
        // from this path.
        shoot(
                level,
                player,
                hand,
                weaponStack,
                projectiles,
                this.projectileSpeed,
                this.uncertainty,
                false,
                null
        );

        if (!player.hasInfiniteMaterials()) {
            // Spends one round even when several projectiles were fired; setLoadedAmmo keeps the
            // result at or above 0.
            setLoadedAmmo(weaponStack, loadedAmmo - 1);
        }

        playShootSound(level, player);

        spawnMuzzleParticles(level, player, hand);

        // Applied after the shot, so the next tryShoot on any carried gun fails until it expires.
        addCooldownToAllGuns(player, this.shootCooldownTicks);

        player.awardStat(Stats.ITEM_USED.get(this));

        return true;
    }

    public boolean tryReload(ServerLevel level, Player player, ItemStack weaponStack) {

        // A gun still cooling down from a shot or reload cannot start a reload.
        if (player.getCooldowns().isOnCooldown(weaponStack)) {
            return false;
        }

        return reloadAmmo(level, player, weaponStack);
    }

    private int getLoadedAmmo(ItemStack weaponStack) {
        // A stack that never had the component reads as 0 rounds.
        return weaponStack.getOrDefault(ModDataComponents.LOADED_AMMO, 0);
    }

    private void setLoadedAmmo(ItemStack weaponStack, int ammo) {
        // Clamps into 0..maxAmmo; for the revolver, 9 becomes 6 and -1 becomes 0.
        int clampedAmmo = Math.max(0, Math.min(ammo, this.maxAmmo));
        weaponStack.set(ModDataComponents.LOADED_AMMO, clampedAmmo);
    }

    /*
    BARRA DE MUNICIÓN:
    Muestra una barra verde en el arma si tiene munición cargada.
    Si isBarVisible devuelve false, NO va a salir la barra.
    */
    @Override
    public boolean isBarVisible(ItemStack stack) {
        // The bar disappears completely at 0 rounds instead of showing an empty bar.
        return getLoadedAmmo(stack) > 0;
    }

    @Override
    public int getBarWidth(ItemStack stack) {
        int loadedAmmo = getLoadedAmmo(stack);

        if (this.maxAmmo <= 0 || loadedAmmo <= 0) {
            return 0;
        }

        // 13 is the full bar width; a revolver with 4 of 6 gives round(8.67) = 9, and a shotgun
        // with 1 of 2 gives round(6.5) = 7.
        return Math.round(13.0F * loadedAmmo / this.maxAmmo);
    }

    @Override
    public int getBarColor(ItemStack stack) {
        return 0x00FF00;
    }

    /*
    TOOLTIP DE MUNICIÓN:
    Muestra:
    Municion: X / MAX
    */
    @Override
    public void appendHoverText(
            ItemStack stack,
            Item.TooltipContext context,
            TooltipDisplay displayComponent,
            Consumer<Component> tooltip,
            TooltipFlag flag
    ) {
        // Checks whether the component exists rather than its value, so a gun that was never
        // loaded shows no line, while an emptied one shows "0 / max".
        if (stack.has(ModDataComponents.LOADED_AMMO)) {
            int loadedAmmo = getLoadedAmmo(stack);

            tooltip.accept(
                    Component.literal("Munición: " + loadedAmmo + " / " + this.maxAmmo)
            );
        }

        super.appendHoverText(stack, context, displayComponent, tooltip, flag);
    }

    private List<ItemStack> createProjectileStacks(int amount) {
        List<ItemStack> projectiles = new ArrayList<>();

        for (int i = 0; i < amount; i++) {
            projectiles.add(new ItemStack(this.ammoItem));
        }

        return projectiles;
    }

    private boolean reloadAmmo(ServerLevel level, Player player, ItemStack weaponStack) {

        int loadedAmmo = getLoadedAmmo(weaponStack);
        // Example: shotgun with 1 of 2 loaded is missing 1, so at most one shell is loaded even
        // though reloadAmount is 2.
        int missingAmmo = this.maxAmmo - loadedAmmo;

        // A full magazine plays the empty sound and adds no cooldown, so the player can retry at
        // once.
        if (missingAmmo <= 0) {
            playEmptySound(level, player);
            return false;
        }

        int ammoToReload = Math.min(this.reloadAmount, missingAmmo);

        if (!player.hasInfiniteMaterials()) {
            int availableAmmo = countAmmo(player);

            if (availableAmmo <= 0) {
                playEmptySound(level, player);
                return false;
            }

            // Example: revolver at 0 with 4 rounds in reserve loads 4, not its reloadAmount of 6.
            ammoToReload = Math.min(ammoToReload, availableAmmo);

            // Inventory is spent before the magazine is updated, and only by the amount actually
            // loaded.
            consumeAmmo(player, ammoToReload);
        }

        setLoadedAmmo(weaponStack, loadedAmmo + ammoToReload);

        playReloadSound(level, player);

        // Uses the reload cooldown, which is usually longer than the shoot cooldown, to block both
        // firing and another reload on all carried guns.
        addCooldownToAllGuns(player, this.reloadCooldownTicks);

        return true;
    }

    private int countAmmo(Player player) {
        int count = 0;

        // getNonEquipmentItems covers the main inventory and hotbar; the offhand slot is read
        // separately below.
        for (ItemStack stack : player.getInventory().getNonEquipmentItems()) {
            if (stack.is(this.ammoItem)) {
                count += stack.getCount();
            }
        }

        ItemStack offhandStack = player.getOffhandItem();

        if (offhandStack.is(this.ammoItem)) {
            count += offhandStack.getCount();
        }

        return count;
    }

    /**
     * Takes rounds from inventory slots in order, then from the offhand, stopping once the amount
     * is met. Callers pass at most what countAmmo found.
     */
    private void consumeAmmo(Player player, int amount) {
        int remaining = amount;

        for (ItemStack stack : player.getInventory().getNonEquipmentItems()) {
            if (remaining <= 0) {
                return;
            }

            if (stack.is(this.ammoItem)) {
                int amountToRemove = Math.min(remaining, stack.getCount());
                stack.shrink(amountToRemove);
                remaining -= amountToRemove;
            }
        }

        ItemStack offhandStack = player.getOffhandItem();

        if (remaining > 0 && offhandStack.is(this.ammoItem)) {
            int amountToRemove = Math.min(remaining, offhandStack.getCount());
            offhandStack.shrink(amountToRemove);
        }
    }

    /**
     * Applies this gun's cooldown length to every gun stack in the inventory and offhand, so a
     * long reload on one gun also blocks the others.
     */
    private void addCooldownToAllGuns(Player player, int cooldownTicks) {
        for (ItemStack stack : player.getInventory().getNonEquipmentItems()) {
            if (stack.getItem() instanceof GunItem) {
                player.getCooldowns().addCooldown(stack, cooldownTicks);
            }
        }

        ItemStack offhandStack = player.getOffhandItem();

        if (offhandStack.getItem() instanceof GunItem) {
            player.getCooldowns().addCooldown(offhandStack, cooldownTicks);
        }
    }

    private void playShootSound(ServerLevel level, Player player) {
        // A null player means the sound is sent to every nearby player, the shooter included.
        level.playSound(
                null,
                player.getX(),
                player.getY(),
                player.getZ(),
                this.shootSound,
                SoundSource.PLAYERS,
                0.8F,
                1.0F
        );
    }

    private void playReloadSound(ServerLevel level, Player player) {
        level.playSound(
                null,
                player.getX(),
                player.getY(),
                player.getZ(),
                this.reloadSound,
                SoundSource.PLAYERS,
                0.8F,
                1.0F
        );
    }

    private void playEmptySound(ServerLevel level, Player player) {
        // Same volume as the other sounds but pitched up to 1.2.
        level.playSound(
                null,
                player.getX(),
                player.getY(),
                player.getZ(),
                this.emptySound,
                SoundSource.PLAYERS,
                0.8F,
                1.2F
        );
    }

    @Override
    public Predicate<ItemStack> getAllSupportedProjectiles() {
        // Only this gun's own ammo item counts as a supported projectile.
        return stack -> stack.is(this.ammoItem);
    }

    @Override
    public int getDefaultProjectileRange() {
        return 200;
    }

    @Override
    protected Projectile createProjectile(
            Level level,
            LivingEntity shooter,
            ItemStack weapon,
            ItemStack projectile,
            boolean isCrit
    ) {
        // The bullet receives both the projectile stack and the weapon stack it was fired from.
        BulletProjectileEntity bullet = new BulletProjectileEntity(level, shooter, projectile, weapon);

        // Every pellet gets the full damage; for the shotgun that is 8 bullets at 12.0 each.
        bullet.setBaseDamage(this.damage);

        if (isCrit) {
            // Only reached when the inherited shoot is called with isCrit true, which tryShoot
            // never does.
            bullet.setCritArrow(true);
        }

        return bullet;
    }

    @Override
    protected void shootProjectile(
            LivingEntity shooter,
            Projectile projectileEntity,
            int index,
            float power,
            float uncertainty,
            float angle,
            @Nullable LivingEntity targetOverride
    ) {
        // Aims along the shooter's pitch and yaw plus the per-projectile angle, with power as
        // speed and the gun's uncertainty as spread.
        projectileEntity.shootFromRotation(
                shooter,
                shooter.getXRot(),
                shooter.getYRot() + angle,
                0.0F,
                power,
                uncertainty
        );
    }

    @Override
    protected int getDurabilityUse(ItemStack projectile) {
        // Returns 0, so firing projectiles through the inherited shoot costs the gun no
        // durability.
        return 0;
    }

    /*
    Partículas de disparo:
    - Humo saliendo de la punta del arma.
    - Una chispa/flama muy corta.
    - Poca cantidad, sin tapar el juego.
    */
    private void spawnMuzzleParticles(
            ServerLevel level,
            Player player,
            InteractionHand hand
    ) {
        Vec3 lookDirection = player.getLookAngle();

        // Horizontal vector perpendicular to the look direction; looking along +x (1,0,0) gives
        // (0,0,1).
        Vec3 rightDirection = new Vec3(
                -lookDirection.z,
                0.0D,
                lookDirection.x
        );

        // Looking straight up or down leaves almost no horizontal component, so a fixed x axis
        // replaces it instead of normalizing a near-zero vector.
        if (rightDirection.lengthSqr() < 0.001D) {
            rightDirection = new Vec3(1.0D, 0.0D, 0.0D);
        } else {
            rightDirection = rightDirection.normalize();
        }

        // True when the used hand is on the player's right side, whichever arm is set as the main
        // arm.
        boolean isRightHand =
                (hand == InteractionHand.MAIN_HAND && player.getMainArm() == HumanoidArm.RIGHT)
                        || (hand == InteractionHand.OFF_HAND && player.getMainArm() == HumanoidArm.LEFT);

        // Shifts the muzzle half a block toward the side holding the gun.
        double sideOffset = isRightHand ? 0.5D : -0.5D;

        // Muzzle point: 1.2 blocks ahead of the eyes, half a block to the gun's side, and 0.2
        // blocks lower.
        Vec3 muzzlePosition = player.getEyePosition()
                .add(lookDirection.scale(1.2D))
                .add(rightDirection.scale(sideOffset))
                .add(0.0D, -0.2D, 0.0D);

        // Six smoke particles with a tiny spread; the last argument is particle speed.
        level.sendParticles(
                ParticleTypes.SMOKE,
                muzzlePosition.x,
                muzzlePosition.y,
                muzzlePosition.z,
                6,
                0.03D,
                0.03D,
                0.03D,
                0.01D
        );

        // A single flame particle for the short flash.
        level.sendParticles(
                ParticleTypes.FLAME,
                muzzlePosition.x,
                muzzlePosition.y,
                muzzlePosition.z,
                1,
                0.01D,
                0.01D,
                0.01D,
                0.02D
        );

        // Three crit sparks whose spread on each axis scales with that axis of the look direction,
        // stretching them roughly along the shot.
        level.sendParticles(
                ParticleTypes.CRIT,
                muzzlePosition.x,
                muzzlePosition.y,
                muzzlePosition.z,
                3,
                lookDirection.x * 0.05D,
                lookDirection.y * 0.05D,
                lookDirection.z * 0.05D,
                0.08D
        );
    }
}
