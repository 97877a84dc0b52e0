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

import java.util.Arrays;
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
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OutlawTraderTest {
    private static final BlockPos HOME = new BlockPos(0, 64, 0);

    @BeforeAll
    static void start() throws Exception {
        ModHost.run();
    }

    private static OutlawTraderEntity spawn(ServerLevel level, double x, double y, double z) {
        OutlawTraderEntity trader = ModEntities.OUTLAW_TRADER.create(level, EntitySpawnReason.COMMAND);
        trader.setPos(x, y, z);
        level.addFreshEntity(trader);
        return trader;
    }

    private static Player player(ServerLevel level, double x) {
        Player player = new Player(level, "p" + x);
        player.setPos(x, 64.0D, 0.5D);
        return player;
    }

    private static List<String> trades(OutlawTraderEntity trader) {
        return trader.getOffers().stream().map(o -> o.getCostA() + " -> " + o.getResult()).toList();
    }

    private static void hit(OutlawTraderEntity trader, Player player) {
        trader.hurtServer((ServerLevel) trader.level(), trader.level().damageSources().playerAttack(player), 1.0F);
    }

    @Test
    void usingItOpensTradesSeededFromWorldHomeAndUuidAndATradePaysXp() {
        ServerLevel level = new ServerLevel(7L);
        OutlawTraderEntity trader = spawn(level, 0.5D, 64.0D, 0.5D);
        level.tick();
        Player player = player(level, 2.5D);
        player.getInventory().add(new ItemStack(Items.LEATHER, 64));

        player.interactOn(trader, InteractionHand.MAIN_HAND);
        MerchantMenu menu = assertInstanceOf(MerchantMenu.class, player.containerMenu);
        List<String> trades = trades(trader);
        assertTrue(trades.stream().anyMatch(t -> t.matches("[234] minecraft:leather -> 1 minecraft:emerald")), trades::toString);
        assertTrue(trades.stream().anyMatch(t -> t.matches("[345] testmod:lead_ingot -> 1 minecraft:emerald")), trades::toString);
        OutlawTraderEntity twin = spawn(new ServerLevel(7L), 0.5D, 64.0D, 0.5D);
        twin.setUUID(trader.getUUID());
        assertEquals(trades, trades(twin));
        OutlawTraderEntity otherWorld = spawn(new ServerLevel(8L), 0.5D, 64.0D, 0.5D);
        otherWorld.setUUID(trader.getUUID());
        assertNotEquals(trades, trades(otherWorld));

        MerchantOffer leather = menu.getOffers().getFirst();
        assertTrue(leather.getCostA().is(Items.LEATHER));
        int price = leather.getCostA().getCount();
        menu.tryMoveItems(0);
        level.sounds.clear();
        menu.clicked(1, 0, ClickType.PICKUP, player);
        assertEquals("1 minecraft:emerald", menu.getCarried().toString());
        assertEquals(64 - price, player.getInventory().getItem(0).getCount());
        assertEquals(1, level.getAllEntities().stream().filter(e -> e instanceof ExperienceOrb)
                .mapToInt(e -> ((ExperienceOrb) e).getValue()).sum());
        assertSame(SoundEvents.WANDERING_TRADER_YES, level.sounds.getFirst().sound());

        // A hit closes the trade screen, and while it has a target it only growls.
        hit(trader, player);
        player.tick();
        assertNull(player.containerMenu);
        level.sounds.clear();
        player.interactOn(trader, InteractionHand.MAIN_HAND);
        assertNull(player.containerMenu);
        assertSame(SoundEvents.VINDICATOR_AMBIENT, level.sounds.getFirst().sound());
    }

    @Test
    void aFightEndsPastItsLimitsOnceWithKnifeDroppedWayHomeAndPricesRaised() {
        List<BiConsumer<OutlawTraderEntity, Player>> endings = List.of(
                (trader, player) -> player.hurtServer((ServerLevel) player.level(), player.level().damageSources().generic(), 100.0F),
                (trader, player) -> player.setPos(25.0D, 64.0D, 0.5D),
                (trader, player) -> trader.setPos(17.5D, 64.0D, 0.5D));
        for (BiConsumer<OutlawTraderEntity, Player> ending : endings) {
            ServerLevel level = new ServerLevel(1L);
            OutlawTraderEntity trader = spawn(level, 0.5D, 64.0D, 0.5D);
            level.tick();
            Player player = player(level, 3.5D);
            hit(trader, player);
            hit(trader, player);
            level.tick();
            assertSame(player, trader.getTarget());
            assertTrue(trader.getMainHandItem().is(ModItems.VILLAGERKNIFE));

            ending.accept(trader, player);
            level.tick();
            level.tick();
            assertNull(trader.getTarget());
            assertFalse(trader.isAggressive());
            assertTrue(trader.getMainHandItem().isEmpty());
            assertEquals(HOME, trader.getNavigation().getTargetPos());
            trader.getOffers().forEach(offer -> assertEquals(2, offer.getSpecialPriceDiff()));
        }
    }

    @Test
    void itKeepsItsOwnItemWalksHomeAndOutsideItsCampRetreatsInsteadOfFighting() {
        ServerLevel level = new ServerLevel(1L);
        OutlawTraderEntity trader = spawn(level, 0.5D, 64.0D, 0.5D);
        trader.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.STICK));
        level.tick();
        Player player = player(level, 3.5D);
        hit(trader, player);
        assertSame(player, trader.getTarget());
        assertTrue(trader.getMainHandItem().is(Items.STICK));
        player.setPos(25.0D, 64.0D, 0.5D);
        level.tick();
        assertTrue(trader.getMainHandItem().is(Items.STICK));

        trader.getNavigation().stop();
        trader.setPos(9.5D, 64.0D, 0.5D);
        level.tick();
        assertEquals(HOME, trader.getNavigation().getTargetPos());

        trader.getNavigation().stop();
        trader.setPos(20.5D, 64.0D, 0.5D);
        hit(trader, player(level, 22.5D));
        assertNull(trader.getTarget());
        assertEquals(HOME, trader.getNavigation().getTargetPos());
        trader.getOffers().forEach(offer -> assertEquals(4, offer.getSpecialPriceDiff()));
    }

    @Test
    void homeAndTradeOriginSurviveSaveAndAStaleHomeRerollsTheTrades() {
        ServerLevel level = new ServerLevel(3L);
        OutlawTraderEntity trader = spawn(level, 0.5D, 64.0D, 0.5D);
        level.tick();
        List<String> trades = trades(trader);
        ValueOutput saved = new ValueOutput();
        trader.saveWithoutId(saved);

        OutlawTraderEntity loaded = spawn(level, 0.0D, 0.0D, 0.0D);
        loaded.load(new ValueInput(saved.values()));
        loaded.setPos(10.5D, 64.0D, 0.5D);
        level.tick();
        assertEquals(100.0D, loaded.distanceToCampSqr());
        assertEquals(trades, trades(loaded));

        OutlawTraderEntity moved = spawn(level, 0.0D, 0.0D, 0.0D);
        moved.load(new ValueInput(saved.values()));
        moved.setPos(100.5D, 64.0D, 0.5D);
        level.tick();
        assertEquals(0.0D, moved.distanceToCampSqr());
        OutlawTraderEntity bornThere = spawn(level, 100.5D, 64.0D, 0.5D);
        bornThere.setUUID(trader.getUUID());
        assertEquals(trades(bornThere), trades(moved));
        assertNotEquals(trades, trades(moved));
    }

    /** A barrel at HOME with that name (none when null), opened by a player. */
    private static Player openBarrel(ServerLevel level, String name) {
        level.setBlockAndUpdate(HOME, Blocks.BARREL.defaultBlockState());
        if (name != null) {
            ((BarrelBlockEntity) level.getBlockEntity(HOME)).setCustomName(Component.literal(name));
        }
        Player player = new Player(level, "looter");
        player.setPos(0.5D, 64.0D, 2.5D);
        player.gameMode.useItemOn(level, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(0.5D, 65.0D, 0.5D), Direction.UP, HOME, false));
        assertInstanceOf(ChestMenu.class, player.containerMenu);
        return player;
    }

    @Test
    void openingAnOutlawLootBarrelAngersEveryLivingTraderInItsCube() {
        ServerLevel level = new ServerLevel(1L);
        OutlawTraderEntity near = spawn(level, 5.5D, 64.0D, 0.5D);
        OutlawTraderEntity corner = spawn(level, 32.5D, 96.0D, -31.5D);
        OutlawTraderEntity outside = spawn(level, 40.5D, 64.0D, 0.5D);
        OutlawTraderEntity dead = spawn(level, 3.5D, 64.0D, 0.5D);
        dead.hurtServer(level, level.damageSources().generic(), 100.0F);
        level.tick();

        Player player = openBarrel(level, "Old Outlaw Loot Box");
        assertSame(player, near.getTarget());
        assertSame(player, corner.getTarget());
        assertTrue(near.getMainHandItem().is(ModItems.VILLAGERKNIFE));
        assertNull(outside.getTarget());
        assertNull(dead.getTarget());

        player.setPos(0.5D, 64.0D, 30.0D);
        level.tick();
        assertNull(near.getTarget());
        near.getOffers().forEach(offer -> assertEquals(0, offer.getSpecialPriceDiff()));
    }

    @Test
    void anUnnamedOrOtherwiseNamedBarrelAngersNoOne() {
        for (String name : Arrays.asList(null, "Outlaw Stash")) {
            ServerLevel level = new ServerLevel(1L);
            OutlawTraderEntity trader = spawn(level, 5.5D, 64.0D, 0.5D);
            level.tick();
            openBarrel(level, name);
            assertNull(trader.getTarget());
        }
    }
}
