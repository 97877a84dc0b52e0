// Stand-in for Minecraft's net.minecraft.world.item.trading.Merchant: what a trading screen trades with (host API).
package net.minecraft.world.item.trading;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;

public interface Merchant {
    void setTradingPlayer(@Nullable Player player);

    @Nullable
    Player getTradingPlayer();

    MerchantOffers getOffers();

    /** A trade was completed through the menu. */
    void notifyTrade(MerchantOffer offer);

    /** The menu's result slot changed to this stack (empty when the payment buys nothing). */
    void notifyTradeUpdated(ItemStack stack);

    SoundEvent getNotifyTradeSound();

    boolean showProgressBar();

    /** Opens a trading menu over this merchant's offers; the merchant level is what the screen would show. */
    default void openTradingScreen(Player player, Component displayName, int level) {
        player.openMenu(new SimpleMenuProvider((containerId, inventory, p) -> new MerchantMenu(containerId, inventory, this),
                displayName));
    }
}
