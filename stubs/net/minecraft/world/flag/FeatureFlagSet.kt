// Minecraft stand-in.
package net.minecraft.world.flag

class FeatureFlag
class FeatureFlagSet(private val flags: Set<FeatureFlag>) {
  fun isSubsetOf(other: FeatureFlagSet) = other.flags.containsAll(flags)
  companion object { fun of(vararg flags: FeatureFlag) = FeatureFlagSet(flags.toSet()) }
}
