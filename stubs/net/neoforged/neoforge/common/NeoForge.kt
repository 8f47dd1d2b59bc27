// NeoForge stand-in.
package net.neoforged.neoforge.common

object NeoForge { @JvmField val EVENT_BUS = net.neoforged.bus.api.BusBuilder.builder().build() }
class ModConfigSpec {
  class Builder { fun build() = ModConfigSpec() }
}
