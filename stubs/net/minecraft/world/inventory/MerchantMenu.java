// Stand-in for Minecraft's net.minecraft.world.inventory.MerchantMenu: the trading screen's menu over a merchant's offers (host API).
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;

/** Slot 0 takes the payment, slot 1 shows what it buys, then the player's 36 slots. */
public class MerchantMenu extends AbstractContainerMenu {
    private static final int PAYMENT_SLOT = 0;
    private static final int RESULT_SLOT = 1;

    private final Merchant trader;
    private final Inventory playerInventory;
    private final SimpleContainer tradeContainer = new SimpleContainer(2);
    private int selectedOffer = -1;

    public MerchantMenu(int containerId, Inventory playerInventory, Merchant trader) {
        // No job opens the trading screen on the client, so the host gives this menu no MenuType.
        super(null, containerId);
        this.trader = trader;
        this.playerInventory = playerInventory;
        addSlot(new Slot(tradeContainer, PAYMENT_SLOT, 136, 37));
        addSlot(new Slot(tradeContainer, RESULT_SLOT, 220, 37) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }

            @Override
            public void onTake(Player player, ItemStack stack) {
                completeTrade();
            }
        });
        for (int i = 0; i < 36; i++) {
            addSlot(new Slot(playerInventory, i, 108 + i % 9 * 18, 84 + i / 9 * 18));
        }
    }

    public MerchantOffers getOffers() {
        return trader.getOffers();
    }

    /** Choosing an offer on the screen: the payment goes back, then the price is moved in from the player's inventory. */
    public void tryMoveItems(int offerIndex) {
        selectedOffer = offerIndex;
        playerInventory.placeItemBackInInventory(tradeContainer.removeItemNoUpdate(PAYMENT_SLOT));
        ItemStack cost = getOffers().get(offerIndex).getCostA();
        ItemStack payment = ItemStack.EMPTY;
        for (int i = 0; i < playerInventory.getContainerSize() && payment.getCount() < cost.getCount(); i++) {
            ItemStack stack = playerInventory.getItem(i);
            if (stack.is(cost.getItem())) {
                ItemStack taken = stack.split(cost.getCount() - payment.getCount());
                if (payment.isEmpty()) {
                    payment = taken;
                } else {
                    payment.grow(taken.getCount());
                }
            }
        }
        tradeContainer.setItem(PAYMENT_SLOT, payment);
        updateResult();
    }

    @Override
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        super.clicked(slotId, button, clickType, player);
        if (slotId == PAYMENT_SLOT) {
            updateResult();
        }
    }

    /** The result slot shows the selected offer's result while the payment covers its price and it is in stock. */
    private void updateResult() {
        MerchantOffer offer = selectedOffer();
        ItemStack payment = tradeContainer.getItem(PAYMENT_SLOT);
        ItemStack result = offer != null && !offer.isOutOfStock() && offer.satisfiedBy(payment) ? offer.assemble() : ItemStack.EMPTY;
        tradeContainer.setItem(RESULT_SLOT, result);
        trader.notifyTradeUpdated(result);
    }

    /** Taking the result pays the price out of the payment slot and tells the merchant. */
    private void completeTrade() {
        MerchantOffer offer = selectedOffer();
        if (offer != null && offer.take(tradeContainer.getItem(PAYMENT_SLOT))) {
            trader.notifyTrade(offer);
        }
        updateResult();
    }

    private MerchantOffer selectedOffer() {
        MerchantOffers offers = getOffers();
        return selectedOffer >= 0 && selectedOffer < offers.size() ? offers.get(selectedOffer) : null;
    }

    /** Shift-clicking is not reached by any job; a trade is taken by clicking its result. */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        return trader.getTradingPlayer() == player;
    }

    /** Closing gives the payment back and ends the trading. */
    @Override
    public void removed(Player player) {
        super.removed(player);
        playerInventory.placeItemBackInInventory(tradeContainer.removeItemNoUpdate(PAYMENT_SLOT));
        trader.setTradingPlayer(null);
    }
}
