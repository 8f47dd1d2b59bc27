// Minecraft stand-in.
package net.minecraft.world.level.block

class Block
