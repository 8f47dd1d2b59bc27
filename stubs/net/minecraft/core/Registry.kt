// Minecraft stand-in.
package net.minecraft.core

import net.minecraft.resources.*

fun interface Holder<T> {
  fun value(): T
  companion object { fun <T> direct(value: T) = Holder { value } }
}
interface HolderLookup<T> {
  fun listElements(): java.util.stream.Stream<Holder<T>>
  interface Provider { fun <T> lookup(key: ResourceKey<out Registry<out T>>): java.util.Optional<HolderLookup<T>> }
}
class Registry<T> : LinkedHashMap<ResourceLocation, T>(), HolderLookup<T> {
  fun register(id: ResourceLocation, value: T): Holder<T> = Holder.direct(value).also { put(id, value) }
  /**
   * Unknown keys give null here, while Minecraft's item registry gives air.
   */
  override fun get(key: ResourceLocation): T? = super.get(key)
  fun getKey(value: T) = keys.firstOrNull { get(it) === value }
  override fun listElements() = values.stream().map { Holder.direct(it) }
}
