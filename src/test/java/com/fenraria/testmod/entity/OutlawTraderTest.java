/*
 * Drives outlaw traders through small seeded server worlds and checks their behavior from outside.
 * Using a trader opens a merchant menu whose offers depend on the world seed, the home position
 * and the UUID, and a trade pays experience. Hits make it take the player as target and hold a
 * villager knife until a limit ends the fight. It then drops the knife, heads home and keeps a
 * price raise on every offer. Home and trades survive a save and load, and a stale home rerolls
 * them. Opening a barrel with one particular name angers the living traders within a cube around
 * it. Each test builds its own ServerLevel, so no world state is shared between tests.
 */
package com.fenraria.testmod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenraria.testmod.entity.custom.OutlawTraderEntity;
import com.fenraria.testmod.item.ModItems;

import example.ModHost;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OutlawTraderTest {
    /**
     * The home the tests expect: a trader spawned at x 0.5 and ticked is later sent to this
     * position, and the barrels are placed here.
     */
    private static final BlockPos HOME = new BlockPos(0, 64, 0);

    @BeforeAll
    static void start() throws Exception {
        ModHost.run();
    }

    private static OutlawTraderEntity spawn(ServerLevel level, double x) {
        // The trader only joins the world through addFreshEntity below.
        OutlawTraderEntity trader = ModEntities.OUTLAW_TRADER.create(level, EntitySpawnReason.COMMAND);
        trader.setPos(x, 64.0D, 0.5D);
        level.addFreshEntity(trader);
        return trader;
    }

    private static Player player(ServerLevel level, double x) {
        // The name is built from x, so players at different positions get different names, for
        // example p2.5.
        Player player = new Player(level, "p" + x);
        player.setPos(x, 64.0D, 0.5D);
        return player;
    }

    private static String text(ItemStack stack) {
        // Count, then item id, for example "3 minecraft:leather", in the form the regexes below
        // match.
        return stack.getCount() + " " + stack.getItem();
    }

    private static List<String> trades(OutlawTraderEntity trader) {
        return trader.getOffers().stream().map(o -> text(o.getCostA()) + " -> " + text(o.getResult())).toList();
    }

    /** The trades of a trader with its UUID spawned at x in a world of that seed. */
    private static List<String> tradesOfTwin(OutlawTraderEntity trader, long seed, double x) {
        // A fresh world with the given seed, the same UUID and the same spawn point must reproduce
        // the trades if they depend only on those inputs.
        OutlawTraderEntity twin = spawn(new ServerLevel(seed), x);
        twin.setUUID(trader.getUUID());
        return trades(twin);
    }

    private static void hit(OutlawTraderEntity trader, Player player) {
        // A 1-point player attack, which makes this player the attacker the trader reacts to.
        trader.hurtServer((ServerLevel) trader.level(), trader.level().damageSources().playerAttack(player), 1.0F);
    }

    private static void assertPrices(OutlawTraderEntity trader, int raise) {
        // Every offer must carry the same surcharge, the raise passed in.
        trader.getOffers().forEach(offer -> assertEquals(raise, offer.getSpecialPriceDiff()));
    }

    @Test
    void usingItOpensTradesSeededFromWorldHomeAndUuidAndATradePaysXp() {
        ServerLevel level = new ServerLevel(7L);
        OutlawTraderEntity trader = spawn(level, 0.5D);
        // Each test ticks once after spawning before it reads trades or home.
        level.tick();
        Player player = player(level, 2.5D);
        player.getInventory().add(new ItemStack(Items.LEATHER, 64));

        player.interactOn(trader, InteractionHand.MAIN_HAND);
        MerchantMenu menu = assertInstanceOf(MerchantMenu.class, player.containerMenu);
        List<String> trades = trades(trader);
        // The first offer costs 2 to 4 leather and the second 3 to 5 lead ingots, each for one
        // emerald. The exact counts follow from the seed, home and UUID.
        assertTrue(trades.getFirst().matches("[234] minecraft:leather -> 1 minecraft:emerald"));
        assertTrue(trades.get(1).matches("[345] testmod:lead_ingot -> 1 minecraft:emerald"));
        assertEquals(trades, tradesOfTwin(trader, 7L, 0.5D));
        // Seed 8 with the same UUID and position gives different trades, so the seed is part of
        // the roll.
        assertNotEquals(trades, tradesOfTwin(trader, 8L, 0.5D));

        int price = menu.getOffers().getFirst().getCostA().getCount();
        // Selecting offer 0 and clicking slot 1 leaves the bought emerald on the cursor, as the
        // next assertion checks.
        menu.tryMoveItems(0);
        menu.clicked(1, 0, ClickType.PICKUP, player);
        assertEquals("1 minecraft:emerald", text(menu.getCarried()));
        // The 64 leather started in inventory slot 0, so it keeps 64 minus the price, for example
        // 61 when the price is 3.
        assertEquals(64 - price, player.getInventory().getItem(0).getCount());
        // The newest entity is an orb worth 1 experience, and the last sound played is the
        // wandering trader's yes sound.
        assertEquals(1, assertInstanceOf(ExperienceOrb.class, level.getAllEntities().getLast()).getValue());
        assertSame(SoundEvents.WANDERING_TRADER_YES, level.sounds.getLast().sound());

        // A hit closes the trade screen, and while it has a target it only growls.
        hit(trader, player);
        player.tick();
        assertNull(player.containerMenu);
        player.interactOn(trader, InteractionHand.MAIN_HAND);
        assertNull(player.containerMenu);
        // The growl is the vindicator ambient sound.
        assertSame(SoundEvents.VINDICATOR_AMBIENT, level.sounds.getLast().sound());
    }

    /** Hit twice at home by a player 3 blocks away, then the ending, then two ticks. */
    private static OutlawTraderEntity fightEndedBy(BiConsumer<OutlawTraderEntity, Player> ending) {
        ServerLevel level = new ServerLevel(1L);
        OutlawTraderEntity trader = spawn(level, 0.5D);
        level.tick();
        Player player = player(level, 3.5D);
        hit(trader, player);
        hit(trader, player);
        level.tick();
        // After two hits and a tick the player is the target and the knife is in the main hand.
        // This is the state each ending has to undo.
        assertSame(player, trader.getTarget());
        assertTrue(trader.getMainHandItem().is(ModItems.VILLAGERKNIFE));

        ending.accept(trader, player);
        // The ending must take full effect within these two ticks.
        level.tick();
        level.tick();
        assertNull(trader.getTarget());
        assertFalse(trader.isAggressive());
        assertTrue(trader.getMainHandItem().isEmpty());
        assertEquals(HOME, trader.getNavigation().getTargetPos());
        // One ended fight leaves a raise of 2 on every offer.
        assertPrices(trader, 2);
        return trader;
    }

    @Test
    void aFightEndsPastItsLimitsOnceWithKnifeDroppedWayHomeAndPricesRaised() {
        // Three endings are tested: the player dies from 100 damage, the player moves to x 25, or
        // the trader moves to x 17.5. Each must end the fight the same way.
        fightEndedBy((t, p) -> p.hurtServer((ServerLevel) p.level(), p.level().damageSources().generic(), 100.0F));
        fightEndedBy((t, p) -> p.setPos(25.0D, 64.0D, 0.5D));
        // The last trader is kept for the checks that follow.
        OutlawTraderEntity trader = fightEndedBy((t, p) -> t.setPos(17.5D, 64.0D, 0.5D));
        ServerLevel level = (ServerLevel) trader.level();

        // Outside its camp a hit makes it retreat instead of fighting.
        trader.getNavigation().stop();
        Player player = player(level, 3.5D);
        hit(trader, player);
        assertNull(trader.getTarget());
        assertEquals(HOME, trader.getNavigation().getTargetPos());
        // The raise goes from 2 to 4: the ended fight and this retreat each add 2 to every offer.
        assertPrices(trader, 4);

        // With no target it walks home once over 8 blocks away.
        trader.getNavigation().stop();
        // At x 9.5 the trader is 9 blocks from HOME's centre, past the 8-block limit, so one tick
        // with no target starts the walk home.
        trader.setPos(9.5D, 64.0D, 0.5D);
        level.tick();
        assertEquals(HOME, trader.getNavigation().getTargetPos());

        // An item of its own is neither replaced by the knife nor taken away.
        trader.setPos(0.5D, 64.0D, 0.5D);
        // With a stick already in hand the knife is not equipped. When the fight ends because the
        // player moves to x 25, the stick stays in hand.
        trader.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.STICK));
        hit(trader, player);
        assertSame(player, trader.getTarget());
        player.setPos(25.0D, 64.0D, 0.5D);
        level.tick();
        assertTrue(trader.getMainHandItem().is(Items.STICK));
    }

    @Test
    void homeAndTradeOriginSurviveSaveAndAStaleHomeRerollsTheTrades() {
        ServerLevel level = new ServerLevel(3L);
        OutlawTraderEntity trader = spawn(level, 0.5D);
        level.tick();
        List<String> trades = trades(trader);
        ValueOutput saved = new ValueOutput();
        // The saved values are loaded into two fresh traders below, one near home and one far from
        // it.
        trader.saveWithoutId(saved);

        OutlawTraderEntity loaded = spawn(level, 0.0D);
        loaded.load(new ValueInput(saved.values()));
        loaded.setPos(10.5D, 64.0D, 0.5D);
        level.tick();
        // The distance is squared: the trader is 10 blocks from home, which gives 100.0.
        assertEquals(100.0D, loaded.distanceToCampSqr());
        assertEquals(trades, trades(loaded));

        OutlawTraderEntity moved = spawn(level, 0.0D);
        moved.load(new ValueInput(saved.values()));
        // At x 100.5 the saved home is stale. After the tick the trader's own position becomes its
        // home, so the distance is 0, and its trades equal those of a twin spawned there.
        moved.setPos(100.5D, 64.0D, 0.5D);
        level.tick();
        assertEquals(0.0D, moved.distanceToCampSqr());
        assertEquals(tradesOfTwin(trader, 3L, 100.5D), trades(moved));
        assertNotEquals(trades, trades(moved));
    }

    /** A player opens a barrel at HOME named so (unnamed when null). */
    private static Player openBarrel(ServerLevel level, String name) {
        // Only the barrel's custom name differs between the three openings below.
        level.setBlockAndUpdate(HOME, Blocks.BARREL.defaultBlockState());
        if (name != null) {
            ((BarrelBlockEntity) level.getBlockEntity(HOME)).setCustomName(Component.literal(name));
        }
        Player player = player(level, 2.5D);
        // A click on the barrel's top face opens it as a ChestMenu.
        player.gameMode.useItemOn(level, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(0.5D, 65.0D, 0.5D), Direction.UP, HOME, false));
        assertInstanceOf(ChestMenu.class, player.containerMenu);
        return player;
    }

    @Test
    void openingAnOutlawLootBarrelAngersEveryLivingTraderInItsCube() {
        ServerLevel level = new ServerLevel(1L);
        // near is 5 blocks from the barrel. corner, at x 32.5, y 96 and z -31.5, is 32 blocks off
        // on each axis and still inside the cube. outside, at x 40.5, is 40 blocks off, and dead
        // is killed before any barrel is opened.
        OutlawTraderEntity near = spawn(level, 5.5D);
        OutlawTraderEntity corner = spawn(level, 32.5D);
        corner.setPos(32.5D, 96.0D, -31.5D);
        OutlawTraderEntity outside = spawn(level, 40.5D);
        OutlawTraderEntity dead = spawn(level, 3.5D);
        dead.hurtServer(level, level.damageSources().generic(), 100.0F);
        level.tick();

        openBarrel(level, null);
        openBarrel(level, "Outlaw Stash");
        // Neither the unnamed barrel nor the one named Outlaw Stash angers anyone; only the third
        // name does.
        assertNull(near.getTarget());
        Player player = openBarrel(level, "Old Outlaw Loot Box");
        assertSame(player, near.getTarget());
        assertSame(player, corner.getTarget());
        assertTrue(near.getMainHandItem().is(ModItems.VILLAGERKNIFE));
        assertNull(outside.getTarget());
        assertNull(dead.getTarget());

        // The player moves 30 blocks along z. One tick later near has dropped its target, and
        // unlike a fight ended after hits, this adds no price raise.
        player.setPos(0.5D, 64.0D, 30.0D);
        level.tick();
        assertNull(near.getTarget());
        assertPrices(near, 0);
    }
}
