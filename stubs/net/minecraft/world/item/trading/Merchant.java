// Stand-in for Minecraft's Merchant.
package net.minecraft.world.item.trading;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MerchantMenu;

import org.jspecify.annotations.Nullable;

public interface Merchant {
    void setTradingPlayer(@Nullable Player player);

    @Nullable
    Player getTradingPlayer();

    MerchantOffers getOffers();

    void notifyTrade(MerchantOffer offer);

    SoundEvent getNotifyTradeSound();

    boolean showProgressBar();

    /**
     * level is ignored here, and no offers are sent after opening, unlike Minecraft.
     */
    default void openTradingScreen(Player player, Component displayName, int level) {
        player.openMenu(new SimpleMenuProvider((containerId, inventory, p) -> new MerchantMenu(containerId, inventory, this),
                displayName));
    }
}
