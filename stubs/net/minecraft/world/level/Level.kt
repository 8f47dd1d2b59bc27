// Minecraft stand-in.
package net.minecraft.world.level

import net.minecraft.core.*

class Level {
  internal lateinit var brewing: net.minecraft.world.item.alchemy.PotionBrewing
  // Throws until brewing is set, unlike the real getter.
  fun potionBrewing() = brewing
  fun registryAccess() = object : HolderLookup.Provider {
    override fun <T> lookup(key: net.minecraft.resources.ResourceKey<out Registry<out T>>) = java.util.Optional.ofNullable(net.minecraft.core.registries.BuiltInRegistries.REGISTRY[key.location] as HolderLookup<T>?)
  }
}
