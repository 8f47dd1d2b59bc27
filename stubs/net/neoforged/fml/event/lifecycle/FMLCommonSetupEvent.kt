// FML stand-in.
package net.neoforged.fml.event.lifecycle

import net.neoforged.bus.api.Event
import net.neoforged.fml.event.IModBusEvent

/**
 * Lacks enqueueWork, unlike the real event.
 */
class FMLCommonSetupEvent : Event(), IModBusEvent
class FMLClientSetupEvent : Event(), IModBusEvent
