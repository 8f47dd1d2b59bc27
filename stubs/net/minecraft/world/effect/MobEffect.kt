// Minecraft stand-in.
package net.minecraft.world.effect

import net.minecraft.core.Holder

class MobEffect
object MobEffects { @JvmField val BLINDNESS = Holder.direct(MobEffect()) }
data class MobEffectInstance(val effect: Holder<MobEffect>, val duration: Int) {
  constructor(other: MobEffectInstance) : this(other.effect, other.duration)
}
