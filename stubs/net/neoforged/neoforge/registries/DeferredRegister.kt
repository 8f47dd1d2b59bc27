// NeoForge stand-in.
package net.neoforged.neoforge.registries

import java.util.function.Supplier
import net.minecraft.core.*
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.*
import net.minecraft.world.item.*
import net.neoforged.bus.api.*

class RegisterEvent : Event(), net.neoforged.fml.event.IModBusEvent
open class DeferredHolder<R, T : R>(private val registry: Registry<R>, private val id: ResourceLocation) : Holder<R>, Supplier<T> {
  override fun get() = (registry[id] ?: error("Unbound $id")) as T
  override fun value(): R = get()
}
class DeferredItem<T : Item>(registry: Registry<Item>, id: ResourceLocation) : DeferredHolder<Item, T>(registry, id), ItemLike {
  override fun asItem(): Item = get()
}
open class DeferredRegister<T>(private val registry: Registry<T>, private val namespace: String) {
  private val entries = LinkedHashMap<ResourceLocation, Supplier<out T>>()
  open fun <I : T> register(name: String, supplier: Supplier<out I>): DeferredHolder<T, I> {
    val id = ResourceLocation.fromNamespaceAndPath(namespace, name)
    entries[id] = supplier
    return holder(id)
  }
  protected open fun <I : T> holder(id: ResourceLocation) = DeferredHolder<T, I>(registry, id)
  /**
   * Writes every entry on any RegisterEvent, while NeoForge fills entries only on the event for
   * this register's own registry.
   */
  fun register(bus: IEventBus) = bus.addListener(RegisterEvent::class.java) { entries.forEach { (id, supplier) -> registry[id] = supplier.get() } }
  class Items(namespace: String) : DeferredRegister<Item>(BuiltInRegistries.ITEM, namespace) {
    override fun <I : Item> register(name: String, supplier: Supplier<out I>) = super.register(name, supplier) as DeferredItem<I>
    override fun <I : Item> holder(id: ResourceLocation) = DeferredItem<I>(BuiltInRegistries.ITEM, id)
  }
  /**
   * Blocks go into a new registry of their own, not the game's block registry as in NeoForge.
   */
  class Blocks(namespace: String) : DeferredRegister<net.minecraft.world.level.block.Block>(Registry(), namespace)
  companion object {
    @JvmStatic fun <T> create(registry: Registry<T>, namespace: String) = DeferredRegister(registry, namespace)
    @JvmStatic fun <T> create(key: ResourceKey<out Registry<T>>, namespace: String) = DeferredRegister(BuiltInRegistries.REGISTRY[key.location] as Registry<T>, namespace)
    @JvmStatic fun createItems(namespace: String) = Items(namespace)
    @JvmStatic fun createBlocks(namespace: String) = Blocks(namespace)
  }
}
