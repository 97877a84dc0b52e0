// Stand-in for Minecraft's MerchantMenu: slot 0 takes the payment, slot 1 shows the result.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;

public class MerchantMenu extends AbstractContainerMenu {
    private final Merchant trader;
    private final Inventory playerInventory;
    private final SimpleContainer tradeContainer = new SimpleContainer(2);
    private MerchantOffer offer;

    public MerchantMenu(int containerId, Inventory playerInventory, Merchant trader) {
        super(null, containerId);
        this.trader = trader;
        this.playerInventory = playerInventory;
        // This stub has one payment slot and a result slot and checks only cost A, whereas
        // Minecraft's MerchantMenu has two payment slots and checks the second cost too.
        addSlot(new Slot(tradeContainer, 0, 136, 37));
        addSlot(new Slot(tradeContainer, 1, 220, 37) {
            @Override
            public void onTake(Player player, ItemStack stack) {
                tradeContainer.getItem(0).shrink(offer.getCostA().getCount());
                trader.notifyTrade(offer);
                updateResult();
            }
        });
    }

    public MerchantOffers getOffers() {
        return trader.getOffers();
    }

    public void tryMoveItems(int offerIndex) {
        offer = getOffers().get(offerIndex);
        playerInventory.placeItemBackInInventory(tradeContainer.removeItemNoUpdate(0));
        ItemStack cost = offer.getCostA();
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
        tradeContainer.setItem(0, payment);
        updateResult();
    }

    @Override
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        super.clicked(slotId, button, clickType, player);
        if (slotId == 0 && offer != null) {
            updateResult();
        }
    }

    private void updateResult() {
        ItemStack payment = tradeContainer.getItem(0);
        ItemStack cost = offer.getCostA();
        boolean paid = payment.is(cost.getItem()) && payment.getCount() >= cost.getCount();
        tradeContainer.setItem(1, paid ? offer.assemble() : ItemStack.EMPTY);
    }

    /**
     * This always gives EMPTY and moves nothing, unlike Minecraft, where shift-clicking moves
     * stacks between the trade slots and the player inventory.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        return trader.getTradingPlayer() == player;
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        playerInventory.placeItemBackInInventory(tradeContainer.removeItemNoUpdate(0));
        trader.setTradingPlayer(null);
    }
}
