/*
 * Builds the outlaw trader's offer list from a fixed table of candidate trades. addOutlawTrades
 * rolls each entry once against its chance using the given random source. Winning entries are
 * added in table order, each with a random cost inside that entry's range. If the list is still
 * empty afterwards, the first entry is added, so a list that starts empty never ends empty.
 */
package com.fenraria.testmod.entity.custom;

import com.fenraria.testmod.item.ModItems;

import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;

public class ModOutlawTrades {
    /**
     * Fields in order are cost item, min and max cost, result item, result count, max uses, xp and
     * chance. The two entries at chance 1.0 are always offered.
     */
    private static final List<OutlawTradeEntry> POSSIBLE_TRADES = List.of(
            new OutlawTradeEntry(Items.LEATHER, 2, 4, Items.EMERALD, 1, 32, 1, 1.0F),
            new OutlawTradeEntry(ModItems.LEAD_INGOT, 3, 5, Items.EMERALD, 1, 32, 1, 1.0F),
            new OutlawTradeEntry(Items.EMERALD, 1, 3, ModItems.MEDIUM_AMMO, 8, 64, 1, 0.9F),
            new OutlawTradeEntry(Items.EMERALD, 2, 5, ModItems.SHOTGUN_SHELL, 4, 64, 1, 0.9F),
            new OutlawTradeEntry(Items.EMERALD, 3, 6, ModItems.LIGHT_AMMO, 16, 64, 1, 0.6F),
            new OutlawTradeEntry(Items.EMERALD, 5, 10, ModItems.HEAVY_AMMO, 4, 32, 1, 0.5F),
            new OutlawTradeEntry(Items.EMERALD, 18, 30, ModItems.TOOLBOX, 1, 5, 8, 0.5F),
            new OutlawTradeEntry(Items.EMERALD, 4, 12, ModItems.COWBOY_HAT, 1, 1, 8, 0.3F)
    );

    public static void addOutlawTrades(MerchantOffers offers, RandomSource random) {
        for (OutlawTradeEntry trade : POSSIBLE_TRADES) {
            // Because the check uses <=, a chance of 1.0 always passes. A chance of 0.3 passes
            // roughly three times in ten.
            if (random.nextFloat() <= trade.chance()) {
                addTrade(offers, trade, random);
            }
        }

        if (offers.isEmpty()) {
            addTrade(offers, POSSIBLE_TRADES.getFirst(), random);
        }
    }

    private static void addTrade(MerchantOffers offers, OutlawTradeEntry trade, RandomSource random) {
        // Both bounds are inclusive, so the toolbox range 18..30 can give any of 13 prices.
        int costAmount = random.nextIntBetweenInclusive(trade.minCost(), trade.maxCost());

        offers.add(new MerchantOffer(
                new ItemCost(trade.costItem(), costAmount),
                new ItemStack(trade.resultItem(), trade.resultCount()),
                trade.maxUses(),
                trade.xp(),
                0.05F
        ));
    }

    private record OutlawTradeEntry(
            Item costItem,
            int minCost,
            int maxCost,
            Item resultItem,
            int resultCount,
            int maxUses,
            int xp,
            float chance
    ) {
    }
}
