// Stand-in for Minecraft's net.minecraft.world.item.trading.MerchantOffer: one trade with its uses, XP and special price (host API).
package net.minecraft.world.item.trading;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    /** Saves the cost, the result's item and count, the uses and the special price. */
    public static final Codec<MerchantOffer> CODEC = new Codec<>() {
        @Override
        public MerchantOffer read(JsonElement json) {
            JsonObject object = json.getAsJsonObject();
            MerchantOffer offer = new MerchantOffer(
                    new ItemCost(BuiltInRegistries.ITEM.getValue(Identifier.parse(object.get("buy").getAsString())),
                            object.get("buyCount").getAsInt()),
                    new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(object.get("sell").getAsString())),
                            object.get("sellCount").getAsInt()),
                    object.get("maxUses").getAsInt(), object.get("xp").getAsInt(), object.get("priceMultiplier").getAsFloat());
            offer.uses = object.get("uses").getAsInt();
            offer.specialPriceDiff = object.get("specialPrice").getAsInt();
            return offer;
        }

        @Override
        public JsonElement write(MerchantOffer offer) {
            JsonObject object = new JsonObject();
            object.addProperty("buy", BuiltInRegistries.ITEM.getKey(offer.baseCostA.item()).toString());
            object.addProperty("buyCount", offer.baseCostA.count());
            object.addProperty("sell", BuiltInRegistries.ITEM.getKey(offer.result.getItem()).toString());
            object.addProperty("sellCount", offer.result.getCount());
            object.addProperty("uses", offer.uses);
            object.addProperty("maxUses", offer.maxUses);
            object.addProperty("xp", offer.xp);
            object.addProperty("priceMultiplier", offer.priceMultiplier);
            object.addProperty("specialPrice", offer.specialPriceDiff);
            return object;
        }
    };

    private final ItemCost baseCostA;
    private final ItemStack result;
    private final int maxUses;
    private final int xp;
    private final float priceMultiplier;
    private int uses;
    private int specialPriceDiff;

    public MerchantOffer(ItemCost baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = baseCostA;
        this.result = result;
        this.maxUses = maxUses;
        this.xp = xp;
        this.priceMultiplier = priceMultiplier;
    }

    /** The price asked now: the base count plus the special price, never below one item. */
    public ItemStack getCostA() {
        return baseCostA.itemStack().copyWithCount(Math.max(1, baseCostA.count() + specialPriceDiff));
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

    public void increaseUses() {
        uses++;
    }

    public boolean isOutOfStock() {
        return uses >= maxUses;
    }

    /** Whether the offered stack is the cost's item in at least the price asked. */
    public boolean satisfiedBy(ItemStack payment) {
        ItemStack cost = getCostA();
        return payment.is(cost.getItem()) && payment.getCount() >= cost.getCount();
    }

    /** Takes the price out of the payment; false when it does not cover it. */
    public boolean take(ItemStack payment) {
        if (!satisfiedBy(payment)) {
            return false;
        }
        payment.shrink(getCostA().getCount());
        return true;
    }
}
