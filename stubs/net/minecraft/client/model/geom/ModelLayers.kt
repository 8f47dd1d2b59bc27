// Minecraft stand-in.
package net.minecraft.client.model.geom

import net.minecraft.resources.ResourceLocation

class ModelPart
class ModelLayerLocation(model: ResourceLocation, layer: String)
object ModelLayers { @JvmField val WANDERING_TRADER = ModelLayerLocation(ResourceLocation.withDefaultNamespace("wandering_trader"), "main") }
