/*
 * Implements a villager-like trader that stays near a home block, trades a seeded set of offers
 * and fights back with a knife. Each server AI tick first fixes the home position and checks
 * whether the trade origin has changed. It then either keeps chasing a target or drops it and
 * walks home. Being hurt and angerFromLootOpening both start a fight only within 16 blocks of
 * home. Otherwise, or when a chase runs too far, stopFightingAndReturnHome clears combat and
 * applies any pending price penalty. Home and trade origin are saved with the entity, and loading
 * clears the transient flags.
 */
package com.fenraria.testmod.entity.custom;

import com.fenraria.testmod.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jspecify.annotations.Nullable;

public class OutlawTraderEntity extends AbstractVillager {

    /**
     * These distances are compared against squared distances, so each is squared where it is used;
     * for example, 16 becomes 256.
     */
    private static final double MAX_DISTANCE_FROM_HOME = 16.0D;
    private static final double MAX_TARGET_DISTANCE_FROM_OUTLAW = 20.0D;
    private static final double RETURN_HOME_DISTANCE = 8.0D;
    private static final double RETURN_HOME_SPEED = 0.7D;
    /**
     * A saved home more than 64 blocks away (4096 squared) is treated as stale and replaced by the
     * current position.
     */
    private static final double MAX_VALID_LOADED_HOME_DISTANCE = 64.0D;

    private static final int ATTACK_PRICE_PENALTY = 2;

    private boolean returningToCamp = false;
    /**
     * Set on every damaging hit but consumed once when the fight ends, so several hits in one
     * fight add a single penalty.
     */
    private boolean pendingTradePenalty = false;

    /**
     * Makes the trade-origin check run once, on the first AI tick after loading or after the home
     * is reset.
     */
    private boolean checkedTradeOrigin = false;

    @Nullable
    private BlockPos homePos;

    @Nullable
    private BlockPos tradeOriginPos;

    public OutlawTraderEntity(EntityType<? extends AbstractVillager> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return AbstractVillager.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 24.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.4D)
                .add(Attributes.FOLLOW_RANGE, 26.0D)
                .add(Attributes.ATTACK_DAMAGE, 5.0D);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // MeleeAttackGoal does the chasing once a target is set; the lower priority number means
        // it takes precedence over looking and strolling.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 0.8D, false));
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(2, new RandomStrollGoal(this, 0.6D));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);

        // Must run before the origin check, because the trade origin is derived from homePos.
        ensureValidHomePos();
        ensureFreshTradesForCurrentStructure(level);

        LivingEntity target = this.getTarget();

        if (target != null) {
            double distanceFromHome = this.distanceToCampSqr();
            double distanceToTarget = this.distanceToSqr(target);

            boolean tooFarFromHome = distanceFromHome > MAX_DISTANCE_FROM_HOME * MAX_DISTANCE_FROM_HOME;
            boolean targetTooFar = distanceToTarget > MAX_TARGET_DISTANCE_FROM_OUTLAW * MAX_TARGET_DISTANCE_FROM_OUTLAW;

            // Any one of these ends the fight, and the early return skips the idle home logic for
            // this tick.
            if (tooFarFromHome || targetTooFar || !target.isAlive()) {
                this.stopFightingAndReturnHome();
                return;
            }

            // Called every tick while fighting, but it only fills an empty hand.
            this.equipCombatWeapon();
            return;
        }

        // With no target, only the knife is removed; any other held item stays.
        this.unequipCombatWeapon();

        // Beyond 8 blocks from home, a new path home is requested every tick until the trader is
        // within range.
        if (this.isFarFromHome()) {
            this.returningToCamp = true;
            this.returnHome();
            return;
        }

        if (this.returningToCamp) {
            this.returningToCamp = false;
        }
    }

    /**
     * Sets a missing home to the current position. A home that is too far away triggers a full
     * reset, including clearing checkedTradeOrigin, so the next origin check compares the new home
     * with the saved origin and can regenerate the trades.
     */
    private void ensureValidHomePos() {
        if (this.homePos == null) {
            this.homePos = this.blockPosition();
            return;
        }

        double distanceFromSavedHome = this.distanceToCampSqr();

        if (distanceFromSavedHome > MAX_VALID_LOADED_HOME_DISTANCE * MAX_VALID_LOADED_HOME_DISTANCE) {
            this.homePos = this.blockPosition();
            this.returningToCamp = false;
            this.pendingTradePenalty = false;
            this.checkedTradeOrigin = false;

            this.setTarget(null);
            this.setAggressive(false);
            this.getNavigation().stop();
            this.unequipCombatWeapon();
        }
    }

    /**
     * Runs once per reset. The first time with no saved origin it only records the origin; a
     * differing origin replaces the offers with freshly rolled ones.
     */
    private void ensureFreshTradesForCurrentStructure(ServerLevel level) {
        if (this.checkedTradeOrigin) {
            return;
        }

        this.checkedTradeOrigin = true;

        BlockPos currentOrigin = this.getCurrentTradeOrigin();

        if (this.tradeOriginPos == null) {
            this.tradeOriginPos = currentOrigin;
            return;
        }

        if (!this.tradeOriginPos.equals(currentOrigin)) {
            this.offers = new MerchantOffers();
            this.tradeOriginPos = currentOrigin;
            this.updateTrades(level);

            System.out.println("Outlaw trades regenerados por nueva estructura en: " + currentOrigin);
        }
    }

    /**
     * Falls back to the current block position while no home is set.
     */
    private BlockPos getCurrentTradeOrigin() {
        return this.homePos != null ? this.homePos : this.blockPosition();
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Trading is handled only on the server; the client simply reports success.
        if (!this.level().isClientSide()) {
            // While fighting, the trader refuses to trade and growls instead.
            if (this.getTarget() != null) {
                this.playSound(SoundEvents.VINDICATOR_AMBIENT, 1.0F, 0.8F);
                return InteractionResult.SUCCESS;
            }

            // One trading player at a time; the open trade screen is left alone.
            if (this.getTradingPlayer() != null) {
                return InteractionResult.SUCCESS;
            }

            this.setTradingPlayer(player);
            // Registers the trading player before opening the screen; the screen is shown at
            // merchant level 1.
            this.openTradingScreen(player, this.getDisplayName(), 1);
        }

        return InteractionResult.SUCCESS;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource damageSource, float amount) {
        boolean hurt = super.hurtServer(level, damageSource, amount);

        // Reacts only when damage was actually applied and the source resolves to a living entity.
        if (hurt && damageSource.getEntity() instanceof LivingEntity attacker) {
            this.ensureValidHomePos();
            // Dropping the trading player ends any trade in progress with this trader.
            this.setTradingPlayer(null);

            this.pendingTradePenalty = true;

            // Within 16 blocks of home the trader fights back. Otherwise it heads home at once,
            // which also applies the penalty flagged just above.
            if (this.distanceToCampSqr() <= MAX_DISTANCE_FROM_HOME * MAX_DISTANCE_FROM_HOME) {
                this.returningToCamp = false;
                this.setTarget(attacker);
                this.setAggressive(true);
                this.equipCombatWeapon();
            } else {
                this.stopFightingAndReturnHome();
            }
        }

        return hurt;
    }

    /**
     * Adds 2 to every offer's special price difference. This stacks, so after two ended fights
     * each offer carries +4.
     */
    private void applyAttackPricePenalty() {
        for (MerchantOffer offer : this.getOffers()) {
            offer.addToSpecialPriceDiff(ATTACK_PRICE_PENALTY);
        }
    }

    private void equipCombatWeapon() {
        ItemStack currentMainHand = this.getItemBySlot(EquipmentSlot.MAINHAND);

        // Equips the knife only into an empty hand, so an item already held is kept.
        if (currentMainHand.isEmpty()) {
            this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.VILLAGERKNIFE));
        }
    }

    private void unequipCombatWeapon() {
        ItemStack currentMainHand = this.getItemBySlot(EquipmentSlot.MAINHAND);

        // Removes only the knife, leaving any other main-hand item untouched.
        if (currentMainHand.is(ModItems.VILLAGERKNIFE)) {
            this.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        }
    }

    /**
     * Clears the target first, so the next AI tick takes the idle branch and does not re-equip the
     * knife.
     */
    private void stopFightingAndReturnHome() {
        this.setTarget(null);
        this.setAggressive(false);
        this.getNavigation().stop();

        this.unequipCombatWeapon();

        if (this.pendingTradePenalty) {
            this.pendingTradePenalty = false;
            this.applyAttackPricePenalty();
        }

        this.returningToCamp = true;
        this.returnHome();
    }

    /**
     * With no home set, the trader never counts as far from home.
     */
    private boolean isFarFromHome() {
        if (this.homePos == null) {
            return false;
        }

        return this.distanceToCampSqr() > RETURN_HOME_DISTANCE * RETURN_HOME_DISTANCE;
    }

    private void returnHome() {
        if (this.homePos == null) {
            return;
        }

        // Adding 0.5 to X and Z aims at the centre of the home block rather than its corner.
        this.getNavigation().moveTo(
                this.homePos.getX() + 0.5D,
                this.homePos.getY(),
                this.homePos.getZ() + 0.5D,
                RETURN_HOME_SPEED
        );
    }

    /**
     * Sets a missing home to the current block as a side effect, so calls from hurtServer or
     * angerFromLootOpening before the first AI tick still measure from a real position.
     */
    public double distanceToCampSqr() {
        if (this.homePos == null) {
            this.homePos = this.blockPosition();
        }

        return this.distanceToSqr(this.homePos.getX() + 0.5D, this.homePos.getY(), this.homePos.getZ() + 0.5D);
    }

    @Override
    protected void updateTrades(ServerLevel level) {
        // Replaces the whole offer list rather than adding to the existing offers.
        this.offers = new MerchantOffers();

        BlockPos origin = this.getCurrentTradeOrigin();
        this.tradeOriginPos = origin;

        // XORing the world seed, the packed origin and both halves of the UUID means a given
        // trader at the same camp in the same world always rolls the same offers, while moving to
        // a new origin gives a different roll.
        long seed = level.getSeed()
                ^ origin.asLong()
                ^ this.getUUID().getMostSignificantBits()
                ^ this.getUUID().getLeastSignificantBits();

        ModOutlawTrades.addOutlawTrades(this.offers, RandomSource.create(seed));

        System.out.println("Outlaw trades generados: " + this.offers.size() + " en origen: " + origin);
    }

    @Override
    protected void rewardTradeXp(MerchantOffer offer) {
        // Experience orbs are spawned only on the server, at the trader's position.
        if (this.level() instanceof ServerLevel serverLevel) {
            ExperienceOrb.award(serverLevel, this.position(), offer.getXp());
        }
    }

    @Override
    @Nullable
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // Returns null, so the trader never produces offspring.
        return null;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // The trader is never despawned for being far from players.
        return false;
    }

    @Override
    public boolean showProgressBar() {
        return false;
    }

    @Override
    public SoundEvent getNotifyTradeSound() {
        return SoundEvents.WANDERING_TRADER_YES;
    }

    @Override
    protected SoundEvent getTradeUpdatedSound(boolean validTrade) {
        return validTrade ? SoundEvents.WANDERING_TRADER_YES : SoundEvents.WANDERING_TRADER_NO;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.VINDICATOR_AMBIENT;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundEvents.VINDICATOR_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.VINDICATOR_DEATH;
    }

    @Override
    public int getAmbientSoundInterval() {
        // Ambient sound interval in ticks.
        return 300;
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);

        // Keys are written only when the position is set. On load, absent keys leave the
        // corresponding field as it was.
        if (this.homePos != null) {
            output.putInt("HomeX", this.homePos.getX());
            output.putInt("HomeY", this.homePos.getY());
            output.putInt("HomeZ", this.homePos.getZ());
        }

        if (this.tradeOriginPos != null) {
            output.putInt("TradeOriginX", this.tradeOriginPos.getX());
            output.putInt("TradeOriginY", this.tradeOriginPos.getY());
            output.putInt("TradeOriginZ", this.tradeOriginPos.getZ());
        }
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);

        // Resets the flags so that the first AI tick after loading re-runs the origin check and
        // clears any fight state.
        this.returningToCamp = false;
        this.pendingTradePenalty = false;
        this.checkedTradeOrigin = false;

        // Integer.MIN_VALUE marks a missing key, so a stored coordinate equal to that value also
        // reads as missing.
        int homeX = input.getIntOr("HomeX", Integer.MIN_VALUE);
        int homeY = input.getIntOr("HomeY", Integer.MIN_VALUE);
        int homeZ = input.getIntOr("HomeZ", Integer.MIN_VALUE);

        if (homeX != Integer.MIN_VALUE && homeY != Integer.MIN_VALUE && homeZ != Integer.MIN_VALUE) {
            this.homePos = new BlockPos(homeX, homeY, homeZ);
        }

        int tradeOriginX = input.getIntOr("TradeOriginX", Integer.MIN_VALUE);
        int tradeOriginY = input.getIntOr("TradeOriginY", Integer.MIN_VALUE);
        int tradeOriginZ = input.getIntOr("TradeOriginZ", Integer.MIN_VALUE);

        if (tradeOriginX != Integer.MIN_VALUE && tradeOriginY != Integer.MIN_VALUE && tradeOriginZ != Integer.MIN_VALUE) {
            this.tradeOriginPos = new BlockPos(tradeOriginX, tradeOriginY, tradeOriginZ);
        }
    }

    /**
     * Starts a fight in the same way as taking damage, but it does not set pendingTradePenalty.
     * Ending this fight therefore applies a penalty only if an earlier hit left one pending.
     */
    public void angerFromLootOpening(LivingEntity attacker) {
        this.ensureValidHomePos();
        this.setTradingPlayer(null);

        if (this.distanceToCampSqr() <= MAX_DISTANCE_FROM_HOME * MAX_DISTANCE_FROM_HOME) {
            this.returningToCamp = false;
            this.setTarget(attacker);
            this.setAggressive(true);
            this.equipCombatWeapon();
        } else {
            this.stopFightingAndReturnHome();
        }
    }
}
