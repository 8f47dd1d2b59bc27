// FML stand-in.
package net.neoforged.fml

import java.util.Optional

class ModContainer {
  val eventBus = net.neoforged.bus.api.BusBuilder.builder().markerType(net.neoforged.fml.event.IModBusEvent::class.java).build()
  private val extensions = HashMap<Class<*>, Any>()
  fun <T : Any> registerExtensionPoint(type: Class<T>, extension: T) { extensions[type] = extension }
  fun <T : Any> getCustomExtension(type: Class<T>): Optional<T> = Optional.ofNullable(type.cast(extensions[type]))
  /**
   * Ignores both arguments; the real method registers the config.
   */
  fun registerConfig(type: net.neoforged.fml.config.ModConfig.Type, spec: net.neoforged.neoforge.common.ModConfigSpec) {}
}
