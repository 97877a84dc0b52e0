// Stand-in for Minecraft's net.minecraft.world.item.trading.MerchantOffers: a merchant's list of offers (host API).
package net.minecraft.world.item.trading;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.Collection;

public class MerchantOffers extends ArrayList<MerchantOffer> {
    public static final Codec<MerchantOffers> CODEC = MerchantOffer.CODEC.listOf().xmap(MerchantOffers::new, offers -> offers);

    public MerchantOffers() {
    }

    private MerchantOffers(Collection<MerchantOffer> offers) {
        super(offers);
    }
}
