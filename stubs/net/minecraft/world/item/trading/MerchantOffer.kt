// Minecraft stand-in.
package net.minecraft.world.item.trading

import net.minecraft.world.item.ItemStack

/**
 * Keeps no use count, stock limit or experience, unlike the real offer.
 */
class MerchantOffer(val costA: ItemStack, val costB: ItemStack, val result: ItemStack)
class MerchantOffers : ArrayList<MerchantOffer>()
