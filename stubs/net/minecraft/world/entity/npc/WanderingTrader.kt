// Minecraft stand-in.
package net.minecraft.world.entity.npc

import net.minecraft.util.RandomSource
import net.minecraft.world.entity.*
import net.minecraft.world.item.*
import net.minecraft.world.item.trading.*

open class WanderingTrader(type: EntityType<out WanderingTrader>, level: net.minecraft.world.level.Level) : Mob(type, level) {
  private var offers: MerchantOffers? = null
  fun getOffers(): MerchantOffers = offers ?: MerchantOffers().also { offers = it; updateTrades() }
  protected open fun updateTrades() {}
  protected fun addOffersFromItemListings(offers: MerchantOffers, listings: Array<VillagerTrades.ItemListing>, max: Int) {
    val left = listings.toMutableList()
    repeat(minOf(max, left.size)) { offers.add(left.removeAt(random.nextInt(left.size)).getOffer(this, random)) }
  }
}
open class VillagerTrades {
  fun interface ItemListing { fun getOffer(trader: Entity, random: RandomSource): MerchantOffer }
  /**
   * maxUses and xp are dropped here, while Minecraft's offers keep them as the use limit and the
   * trader experience.
   */
  class ItemsForEmeralds(val item: Item, val emeraldCost: Int, val count: Int, maxUses: Int, xp: Int) : ItemListing {
    override fun getOffer(trader: Entity, random: RandomSource) = MerchantOffer(ItemStack(Items.EMERALD, emeraldCost), ItemStack.EMPTY, ItemStack(item, count))
  }
  class EmeraldForItems(val item: ItemLike, val cost: Int, maxUses: Int, xp: Int, val emeraldAmount: Int) : ItemListing {
    override fun getOffer(trader: Entity, random: RandomSource) = MerchantOffer(ItemStack(item, cost), ItemStack.EMPTY, ItemStack(Items.EMERALD, emeraldAmount))
  }
  /**
   * toCount is ignored, so the result is a single item, where Minecraft gives toCount items.
   */
  class TippedArrowForItemsAndEmeralds(val from: Item, val fromCount: Int, val to: Item, toCount: Int, val emeraldCost: Int, maxUses: Int, xp: Int) : ItemListing {
    override fun getOffer(trader: Entity, random: RandomSource): MerchantOffer {
      val potions = net.minecraft.core.registries.BuiltInRegistries.POTION.listElements().filter { it.value().effects.isNotEmpty() }.toList()
      val result = net.minecraft.world.item.alchemy.PotionContents.createItemStack(to, potions[random.nextInt(potions.size)])
      return MerchantOffer(ItemStack(Items.EMERALD, emeraldCost), ItemStack(from, fromCount), result)
    }
  }
}
