// Minecraft stand-in.
package net.minecraft.resources

/**
 * No character checks here, unlike Minecraft, which rejects invalid namespaces and paths.
 */
data class ResourceLocation(val namespace: String, val path: String) {
  override fun toString() = "$namespace:$path"
  companion object {
    @JvmStatic fun fromNamespaceAndPath(namespace: String, path: String) = ResourceLocation(namespace, path)
    @JvmStatic fun withDefaultNamespace(path: String) = ResourceLocation("minecraft", path)
  }
}
class ResourceKey<T>(val location: ResourceLocation)
