// Minecraft stand-in.
package net.minecraft.world.item

import java.util.function.Supplier
import net.minecraft.core.component.*
import net.minecraft.resources.*
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.item.component.ItemAttributeModifiers

interface ItemLike { fun asItem(): Item }
open class Item(properties: Properties) : ItemLike {
  internal val components = properties.components
  fun getDefaultInstance() = ItemStack(this)
  open fun hurtEnemy(stack: ItemStack, target: LivingEntity, attacker: LivingEntity) = false
  override fun asItem() = this
  class Properties {
    internal val components = HashMap<DataComponentType<*>, Any>()
    fun attributes(attributes: ItemAttributeModifiers) = component(ATTRIBUTE_MODIFIERS, attributes)
    fun durability(maxDamage: Int) = component(MAX_DAMAGE, maxDamage)
    fun <T : Any> component(type: DataComponentType<T>, value: T) = apply { components[type] = value }
  }
}
class ItemStack @JvmOverloads constructor(item: ItemLike?, val count: Int = 1) {
  val item = item?.asItem()
  private val components = HashMap(this.item?.components ?: mapOf())
  val isEmpty get() = item == null || count <= 0
  fun `is`(item: Item) = this.item === item
  operator fun <T> get(type: DataComponentType<T>) = components[type] as T?
  fun <T> getOrDefault(type: DataComponentType<T>, fallback: T) = get(type) ?: fallback
  operator fun <T : Any> set(type: DataComponentType<T>, value: T) { components[type] = value }
  companion object { @JvmField val EMPTY = ItemStack(null, 0) }
}
object Items {
  @JvmField val IRON_INGOT = register("iron_ingot")
  @JvmField val GLASS_BOTTLE = register("glass_bottle")
  @JvmField val NETHER_WART = register("nether_wart")
  @JvmField val OAK_PLANKS = register("oak_planks")
  @JvmField val SPIDER_EYE = register("spider_eye")
  @JvmField val INK_SAC = register("ink_sac")
  @JvmField val EMERALD = register("emerald")
  @JvmField val POTION = register("potion")
  @JvmField val LINGERING_POTION = register("lingering_potion")
  private fun register(name: String) = Item(Item.Properties()).also { net.minecraft.core.registries.BuiltInRegistries.ITEM[ResourceLocation.withDefaultNamespace(name)] = it }
}
object SwordItem {
  @JvmStatic fun createAttributes(tier: Tier, attackDamage: Int, attackSpeed: Float) =
    ItemAttributeModifiers(attackDamage + tier.getAttackDamageBonus().toDouble(), attackSpeed.toDouble())
}
interface Tier { fun getAttackDamageBonus(): Float }
enum class Tiers(private val damage: Float) : Tier {
  WOOD(0F), STONE(1F), IRON(2F), DIAMOND(3F), GOLD(0F), NETHERITE(4F);
  override fun getAttackDamageBonus() = damage
}
object CreativeModeTabs { @JvmField val COMBAT = ResourceKey<CreativeModeTab>(ResourceLocation.withDefaultNamespace("combat")) }
class CreativeModeTab {
  private lateinit var icon: Supplier<ItemStack>
  private lateinit var generator: DisplayItemsGenerator
  val displayItems = ArrayList<ItemStack>()
  fun buildContents(parameters: ItemDisplayParameters) {
    displayItems.clear()
    // Duplicates are kept here; Minecraft throws when the same stack is added to a tab twice.
    generator.accept(parameters) { stack, _ -> displayItems.add(stack) }
  }
  fun getIconItem(): ItemStack = icon.get()
  class Builder {
    private val tab = CreativeModeTab()
    // title and withTabsBefore are dropped here; Minecraft keeps them for display and tab order.
    fun title(title: net.minecraft.network.chat.Component) = this
    fun withTabsBefore(vararg tabs: ResourceKey<CreativeModeTab>) = this
    fun icon(icon: Supplier<ItemStack>) = apply { tab.icon = icon }
    fun displayItems(generator: DisplayItemsGenerator) = apply { tab.generator = generator }
    fun build() = tab
  }
  fun interface DisplayItemsGenerator { fun accept(parameters: ItemDisplayParameters, output: Output) }
  class ItemDisplayParameters(private val features: net.minecraft.world.flag.FeatureFlagSet, hasPermissions: Boolean, private val lookup: net.minecraft.core.HolderLookup.Provider) {
    fun enabledFeatures() = features
    fun holders() = lookup
  }
  fun interface Output {
    fun accept(stack: ItemStack, visibility: TabVisibility)
    fun accept(item: ItemLike) = accept(ItemStack(item), TabVisibility.PARENT_AND_SEARCH_TABS)
  }
  enum class TabVisibility { PARENT_AND_SEARCH_TABS }
  companion object { @JvmStatic fun builder() = Builder() }
}
