// NeoForge stand-in.
package net.neoforged.neoforge.client.gui

import net.minecraft.client.gui.screens.Screen
import net.neoforged.fml.ModContainer

fun interface IConfigScreenFactory { fun createScreen(container: ModContainer, modListScreen: Screen?): Screen }
/**
 * Ignores both arguments, unlike the real screen.
 */
class ConfigurationScreen(mod: ModContainer, parent: Screen?) : Screen()
