// Minecraft stand-in.
package net.minecraft.core.registries

import net.minecraft.core.Registry
import net.minecraft.resources.*
import net.minecraft.world.item.*
import net.minecraft.world.item.alchemy.Potion

object Registries {
  @JvmField val POTION = ResourceKey<Registry<Potion>>(ResourceLocation.withDefaultNamespace("potion"))
  @JvmField val CREATIVE_MODE_TAB = ResourceKey<Registry<CreativeModeTab>>(ResourceLocation.withDefaultNamespace("creative_mode_tab"))
}
object BuiltInRegistries {
  val REGISTRY = Registry<Registry<*>>()
  @JvmField val ITEM = create<Item>("item")
  @JvmField val POTION = create<Potion>("potion")
  @JvmField val CREATIVE_MODE_TAB = create<CreativeModeTab>("creative_mode_tab")
  @JvmField val ENTITY_TYPE = create<net.minecraft.world.entity.EntityType<*>>("entity_type")
  @JvmField val RECIPE_SERIALIZER = create<net.minecraft.world.item.crafting.RecipeSerializer<*>>("recipe_serializer")
  /**
   * These registries stay open; Minecraft freezes built-in registries after bootstrap and then
   * rejects new entries.
   */
  private fun <T> create(name: String) = Registry<T>().also { REGISTRY[ResourceLocation.withDefaultNamespace(name)] = it }
}
