// Stand-in for Minecraft's MerchantOffer: no uses limit.
package net.minecraft.world.item.trading;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class MerchantOffer {
    private final ItemCost baseCostA;
    private final ItemStack result;
    private final int xp;
    private int specialPriceDiff;

    /**
     * maxUses and priceMultiplier are ignored in this stub, unlike Minecraft, which keeps them to
     * cap trades and to scale the price by demand.
     */
    public MerchantOffer(ItemCost baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = baseCostA;
        this.result = result;
        this.xp = xp;
    }

    public ItemStack getCostA() {
        // Only specialPriceDiff is added, with no demand or multiplier and no clamp, unlike
        // Minecraft, which keeps the count between 1 and the item's stack limit.
        return new ItemStack(baseCostA.item(), baseCostA.count() + specialPriceDiff);
    }

    public ItemStack getResult() {
        return result;
    }

    public ItemStack assemble() {
        return result.copy();
    }

    public int getXp() {
        return xp;
    }

    public int getSpecialPriceDiff() {
        return specialPriceDiff;
    }

    public void addToSpecialPriceDiff(int amount) {
        specialPriceDiff += amount;
    }

    public void save(ValueOutput output, String prefix) {
        output.putString(prefix + "Buy", BuiltInRegistries.ITEM.getKey(baseCostA.item()).toString());
        output.putInt(prefix + "BuyCount", baseCostA.count());
        output.putString(prefix + "Sell", BuiltInRegistries.ITEM.getKey(result.getItem()).toString());
        output.putInt(prefix + "SellCount", result.getCount());
        output.putInt(prefix + "Xp", xp);
        output.putInt(prefix + "SpecialPrice", specialPriceDiff);
    }

    public static MerchantOffer load(ValueInput input, String prefix) {
        MerchantOffer offer = new MerchantOffer(
                new ItemCost(BuiltInRegistries.ITEM.getValue(Identifier.parse(input.getStringOr(prefix + "Buy", ""))),
                        input.getIntOr(prefix + "BuyCount", 0)),
                new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(input.getStringOr(prefix + "Sell", ""))),
                        input.getIntOr(prefix + "SellCount", 0)),
                0, input.getIntOr(prefix + "Xp", 0), 0.0F);
        offer.specialPriceDiff = input.getIntOr(prefix + "SpecialPrice", 0);
        return offer;
    }
}
