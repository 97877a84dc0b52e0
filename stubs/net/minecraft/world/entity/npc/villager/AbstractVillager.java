// Stand-in for Minecraft's AbstractVillager.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jspecify.annotations.Nullable;

public abstract class AbstractVillager extends AgeableMob implements Merchant {
    @Nullable
    protected MerchantOffers offers;
    @Nullable
    private Player tradingPlayer;

    public AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) {
        super(type, level);
    }

    @Override
    public void setTradingPlayer(@Nullable Player player) {
        this.tradingPlayer = player;
    }

    @Override
    @Nullable
    public Player getTradingPlayer() {
        return tradingPlayer;
    }

    @Override
    public MerchantOffers getOffers() {
        if (offers == null) {
            offers = new MerchantOffers();
            if (level() instanceof ServerLevel serverLevel) {
                updateTrades(serverLevel);
            }
        }
        return offers;
    }

    protected abstract void updateTrades(ServerLevel level);

    protected abstract void rewardTradeXp(MerchantOffer offer);

    @Override
    public void notifyTrade(MerchantOffer offer) {
        // Here this only rewards XP and plays a sound. Minecraft's notifyTrade also adds a use to
        // the offer and fires the trade advancement trigger.
        rewardTradeXp(offer);
        playSound(getNotifyTradeSound(), 1.0F, 1.0F);
    }

    protected abstract SoundEvent getTradeUpdatedSound(boolean validTrade);

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        if (offers != null) {
            // Stores a count plus one entry per offer, while Minecraft writes the offers as a
            // single list.
            output.putInt("Offers", offers.size());
            for (int i = 0; i < offers.size(); i++) {
                offers.get(i).save(output, "Offer" + i);
            }
        }
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        int count = input.getIntOr("Offers", -1);
        if (count >= 0) {
            offers = new MerchantOffers();
            for (int i = 0; i < count; i++) {
                offers.add(MerchantOffer.load(input, "Offer" + i));
            }
        }
    }
}
