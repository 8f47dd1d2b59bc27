// Minecraft stand-in.
package net.minecraft.world.item.crafting

import net.minecraft.world.item.ItemStack

enum class CraftingBookCategory { EQUIPMENT }
class CraftingInput(private val items: List<ItemStack>) {
  fun size() = items.size
  fun getItem(index: Int) = items[index]
}
interface RecipeSerializer<T>
class SimpleCraftingRecipeSerializer<T : CustomRecipe>(val factory: Factory<T>) : RecipeSerializer<T> {
  fun interface Factory<T> { fun create(category: CraftingBookCategory): T }
}
/**
 * The category argument is dropped here; the real CustomRecipe stores it and returns it from
 * category().
 */
abstract class CustomRecipe(category: CraftingBookCategory) {
  abstract fun matches(input: CraftingInput, level: net.minecraft.world.level.Level): Boolean
  abstract fun assemble(input: CraftingInput, registries: net.minecraft.core.HolderLookup.Provider): ItemStack
  abstract fun canCraftInDimensions(width: Int, height: Int): Boolean
  abstract fun getSerializer(): RecipeSerializer<*>
}
