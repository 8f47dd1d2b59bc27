// NeoForge stand-in.
package net.neoforged.neoforge.event.brewing

class RegisterBrewingRecipesEvent(val builder: net.minecraft.world.item.alchemy.PotionBrewing.Builder) : net.neoforged.bus.api.Event()
