// Minecraft stand-in.
package net.minecraft.client

class Minecraft(val user: User) {
  /**
   * This level is never null; in Minecraft the level stays null until a world loads.
   */
  @JvmField val level = net.minecraft.world.level.Level()
  init { instance = this }
  companion object {
    private lateinit var instance: Minecraft
    @JvmStatic fun getInstance() = instance
  }
}
class User(val name: String)
