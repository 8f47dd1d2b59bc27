// Minecraft stand-in.
package net.minecraft.client.renderer.entity

import net.minecraft.client.model.geom.*
import net.minecraft.world.entity.*

object EntityRenderers {
  private val providers = HashMap<EntityType<*>, EntityRendererProvider<*>>()
  @JvmStatic fun <T : Entity> register(type: EntityType<out T>, provider: EntityRendererProvider<T>) { providers[type] = provider }
  @JvmStatic fun createEntityRenderers(context: EntityRendererProvider.Context) = providers.mapValues { it.value.create(context) }
}
fun interface EntityRendererProvider<T : Entity> {
  fun create(context: Context): EntityRenderer<T>
  /**
   * Ignores the layer and returns an empty part; Minecraft bakes the layer's registered
   * definition.
   */
  class Context { fun bakeLayer(layer: ModelLayerLocation) = ModelPart() }
}
abstract class EntityRenderer<T : Entity> {
  abstract fun getTextureLocation(entity: T): net.minecraft.resources.ResourceLocation
}
abstract class MobRenderer<T : Mob, M>(context: EntityRendererProvider.Context, model: M, shadowRadius: Float) : EntityRenderer<T>()
