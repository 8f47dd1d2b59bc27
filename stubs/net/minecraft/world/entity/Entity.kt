// Minecraft stand-in.
package net.minecraft.world.entity

import net.minecraft.core.Holder
import net.minecraft.world.effect.*
import net.minecraft.world.level.Level

abstract class Entity(type: EntityType<*>, level: Level) {
  protected val random = net.minecraft.util.RandomSource.create()
}
abstract class LivingEntity(type: EntityType<out LivingEntity>, level: Level) : Entity(type, level) {
  private val effects = HashMap<Holder<MobEffect>, MobEffectInstance>()
  init { check(type in net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent.SUPPLIERS) { "No attributes for $type" } }
  /**
   * Replaces any current instance and always reports true here; Minecraft merges with it and
   * refuses effects the entity cannot take.
   */
  fun addEffect(effect: MobEffectInstance) = effects.put(effect.effect, effect).let { true }
  fun getEffect(effect: Holder<MobEffect>) = effects[effect]
}
abstract class Mob(type: EntityType<out Mob>, level: Level) : LivingEntity(type, level) {
  companion object { @JvmStatic fun createMobAttributes() = net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder() }
}
enum class MobCategory { CREATURE }
class EntityType<T : Entity>(private val factory: EntityFactory<T>) {
  fun create(level: Level) = factory.create(this, level)
  fun interface EntityFactory<T : Entity> { fun create(type: EntityType<T>, level: Level): T }
  class Builder<T : Entity>(private val factory: EntityFactory<T>) {
    fun sized(width: Float, height: Float) = this
    fun build(id: String) = EntityType(factory)
    companion object { @JvmStatic fun <T : Entity> of(factory: EntityFactory<T>, category: MobCategory) = Builder(factory) }
  }
}
