// Minecraft stand-in.
package net.minecraft.world.item.alchemy

import java.util.Optional
import net.minecraft.core.Holder
import net.minecraft.core.component.POTION_CONTENTS
import net.minecraft.world.effect.MobEffectInstance
import net.minecraft.world.flag.*
import net.minecraft.world.item.*

class Potion(vararg effects: MobEffectInstance) {
  val effects = effects.toList()
  private var requiredFeatures = FeatureFlagSet.of()
  fun requiredFeatures(vararg flags: FeatureFlag) = apply { requiredFeatures = FeatureFlagSet.of(*flags) }
  fun isEnabled(enabledFeatures: FeatureFlagSet) = requiredFeatures.isSubsetOf(enabledFeatures)
}
/**
 * Holds only the potion; Minecraft's PotionContents also carries a custom color and custom
 * effects.
 */
class PotionContents(private val potion: Optional<Holder<Potion>>) {
  constructor(potion: Holder<Potion>) : this(Optional.of(potion))
  fun potion() = potion
  fun forEachEffect(action: java.util.function.Consumer<MobEffectInstance>) = potion.ifPresent { it.value().effects.forEach { effect -> action.accept(MobEffectInstance(effect)) } }
  companion object {
    @JvmField val EMPTY = PotionContents(Optional.empty())
    @JvmStatic fun createItemStack(item: Item, potion: Holder<Potion>) = ItemStack(item).also { it[POTION_CONTENTS] = PotionContents(potion) }
  }
}
object Potions { @JvmField val THICK = net.minecraft.core.registries.BuiltInRegistries.POTION.register(net.minecraft.resources.ResourceLocation.withDefaultNamespace("thick"), Potion()) }
class PotionBrewing {
  private val mixes = HashMap<Pair<Potion, Item>, Holder<Potion>>()
  fun mix(reagent: ItemStack, potion: ItemStack): ItemStack {
    val from = potion.getOrDefault(POTION_CONTENTS, PotionContents.EMPTY).potion().orElse(null)
    return mixes[from?.value() to reagent.item]?.let { PotionContents.createItemStack(potion.item!!, it) } ?: potion
  }
  /**
   * enabledFeatures is ignored here; Minecraft's addMix skips mixes whose potions need disabled
   * features.
   */
  class Builder(enabledFeatures: FeatureFlagSet) {
    private val brewing = PotionBrewing()
    fun addMix(from: Holder<Potion>, reagent: Item, to: Holder<Potion>) { brewing.mixes[from.value() to reagent] = to }
    fun build() = brewing
  }
}
