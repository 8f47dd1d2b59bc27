// Minecraft stand-in.
@file:JvmName("DataComponents")
package net.minecraft.core.component

class DataComponentType<T>
@JvmField val POTION_CONTENTS = DataComponentType<net.minecraft.world.item.alchemy.PotionContents>()
@JvmField val ENCHANTMENT_GLINT_OVERRIDE = DataComponentType<Boolean>()
@JvmField val ATTRIBUTE_MODIFIERS = DataComponentType<net.minecraft.world.item.component.ItemAttributeModifiers>()
@JvmField val MAX_DAMAGE = DataComponentType<Int>()
