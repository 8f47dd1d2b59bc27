// Minecraft stand-in.
package net.minecraft.world.item.component

data class ItemAttributeModifiers(val attackDamage: Double, val attackSpeed: Double)
