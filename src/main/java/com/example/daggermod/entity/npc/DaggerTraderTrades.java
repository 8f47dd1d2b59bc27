/*
 * Defines the dagger trader's trade table as a map from trade level to an array of listings. Level
 * 1 sells each dagger tier for emeralds. Level 2 buys common materials for emeralds, turns a plain
 * dagger plus emeralds into its tipped counterpart, and also sells the hidden knife. The listing
 * arrays are built once, when the class is initialised, and exposed through the public static
 * field.
 */
package com.example.daggermod.entity.npc;

import com.example.daggermod.DaggerMod;
import com.google.common.collect.ImmutableMap;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Items;

/**
 * Extends VillagerTrades so nested listing classes such as ItemsForEmeralds can be named without
 * qualification.
 */
public class DaggerTraderTrades extends VillagerTrades {

    /**
     * Every DaggerMod get() here runs during class initialisation, so this class must only be
     * touched after those registered items exist. ItemsForEmeralds takes emerald price, item
     * count, max uses and villager xp. For example, the iron dagger costs 8 emeralds for 1 dagger,
     * tradable 4 times.
     */
    public static final Int2ObjectMap<ItemListing[]> TRADER_TRADES = toIntMap(
            ImmutableMap.of(
                    1, new ItemListing[] {
                            new ItemsForEmeralds(DaggerMod.WOOD_DAGGER.get(), 1, 1, 6, 1),
                            new ItemsForEmeralds(DaggerMod.STONE_DAGGER.get(), 3, 1, 5, 1),
                            new ItemsForEmeralds(DaggerMod.COPPER_DAGGER.get(), 4, 1, 3, 1),
                            new ItemsForEmeralds(DaggerMod.IRON_DAGGER.get(), 8, 1, 4, 1),
                            new ItemsForEmeralds(DaggerMod.GOLD_DAGGER.get(), 16, 1, 3, 1),
                            new ItemsForEmeralds(DaggerMod.DIAMOND_DAGGER.get(), 32, 1, 2, 1),
                            new ItemsForEmeralds(DaggerMod.NETHERITE_DAGGER.get(), 64, 1, 1, 1)
                    },
                    2, new ItemListing[] {
                            new EmeraldForItems(Items.IRON_INGOT, 5, 4, 1, 1),
                            new EmeraldForItems(Items.GLASS_BOTTLE, 8, 5, 1, 1),
                            new EmeraldForItems(Items.NETHER_WART, 8, 3, 1, 1),
                            new EmeraldForItems(Items.OAK_PLANKS, 64, 6, 1, 1),
                            new EmeraldForItems(Items.SPIDER_EYE, 16, 2, 1, 1),
                            new TippedArrowForItemsAndEmeralds(DaggerMod.WOOD_DAGGER.get(), 1, DaggerMod.TIPPED_WOOD_DAGGER.get(), 1, 2, 4, 1),
                            new TippedArrowForItemsAndEmeralds(DaggerMod.STONE_DAGGER.get(), 1, DaggerMod.TIPPED_STONE_DAGGER.get(), 1, 3, 3, 1),
                            new TippedArrowForItemsAndEmeralds(DaggerMod.COPPER_DAGGER.get(), 1, DaggerMod.TIPPED_COPPER_DAGGER.get(), 1, 4, 3, 1),
                            new TippedArrowForItemsAndEmeralds(DaggerMod.IRON_DAGGER.get(), 1, DaggerMod.TIPPED_IRON_DAGGER.get(), 1, 5, 2, 1),
                            new TippedArrowForItemsAndEmeralds(DaggerMod.GOLD_DAGGER.get(), 1, DaggerMod.TIPPED_GOLD_DAGGER.get(), 1, 7, 1, 1),
                            new TippedArrowForItemsAndEmeralds(DaggerMod.DIAMOND_DAGGER.get(), 1, DaggerMod.TIPPED_DIAMOND_DAGGER.get(), 1, 9, 1, 1),
                            new TippedArrowForItemsAndEmeralds(DaggerMod.NETHERITE_DAGGER.get(), 1, DaggerMod.TIPPED_NETHERITE_DAGGER.get(), 1, 11, 1, 1),
                            new ItemsForEmeralds(DaggerMod.HIDDEN_KNIFE.get(), 8, 1, 2, 1)
                    })
    );

    /**
     * Copies the immutable map into a fastutil map keyed by primitive int, unboxing the Integer
     * keys 1 and 2.
     */
    private static Int2ObjectMap<ItemListing[]> toIntMap(ImmutableMap<Integer, ItemListing[]> map) {
        return new Int2ObjectOpenHashMap<>(map);
    }
}
