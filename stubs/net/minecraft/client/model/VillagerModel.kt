// Minecraft stand-in.
package net.minecraft.client.model

/**
 * The part is ignored here; Minecraft's model reads its parts from it.
 */
class VillagerModel<T>(root: net.minecraft.client.model.geom.ModelPart)
