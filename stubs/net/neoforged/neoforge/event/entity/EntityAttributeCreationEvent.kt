// NeoForge stand-in.
package net.neoforged.neoforge.event.entity

import net.minecraft.world.entity.*
import net.minecraft.world.entity.ai.attributes.AttributeSupplier

class EntityAttributeCreationEvent : net.neoforged.bus.api.Event(), net.neoforged.fml.event.IModBusEvent {
  /**
   * Records into one static map shared by every instance, not a per-event map as in NeoForge.
   */
  fun put(type: EntityType<out LivingEntity>, supplier: AttributeSupplier) { SUPPLIERS[type] = supplier }
  companion object { internal val SUPPLIERS = HashMap<EntityType<*>, AttributeSupplier>() }
}
