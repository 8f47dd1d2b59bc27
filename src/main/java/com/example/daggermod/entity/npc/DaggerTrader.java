/*
 * A wandering trader whose offers are filled from DaggerTraderTrades instead of the inherited
 * trade setup.
 */
package com.example.daggermod.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.level.Level;

public class DaggerTrader extends WanderingTrader {

    public DaggerTrader(EntityType<? extends DaggerTrader> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void updateTrades() {
        // Levels 1 and 2 are read in turn. Passing each array's length as the cap adds every
        // listing of that level, not a random subset.
        for (int tradeLevel = 1; tradeLevel <= 2; tradeLevel++) {
            VillagerTrades.ItemListing[] listings = DaggerTraderTrades.TRADER_TRADES.get(tradeLevel);
            addOffersFromItemListings(getOffers(), listings, listings.length);
        }
    }
}
