// Stand-in for the Minecraft client and server, and for FML loading the mods.
package net.minecraft.client.main

import java.nio.file.*
import net.minecraft.client.*
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.world.flag.FeatureFlagSet
import net.minecraft.world.item.CreativeModeTab.ItemDisplayParameters
import net.minecraft.world.item.alchemy.*
import net.neoforged.api.distmarker.Dist.CLIENT
import net.neoforged.bus.api.*
import net.neoforged.fml.ModContainer
import net.neoforged.fml.common.*
import net.neoforged.fml.event.IModBusEvent
import net.neoforged.fml.event.lifecycle.*
import net.neoforged.neoforge.common.NeoForge.EVENT_BUS
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent
import net.neoforged.neoforge.event.server.ServerStartingEvent
import net.neoforged.neoforge.registries.RegisterEvent

object Main {
  @JvmField val MODS = HashMap<String, ModContainer>()

  @JvmStatic fun main(args: Array<String>) {
    val logger = org.slf4j.LoggerFactory.getLogger(Main::class.java)
    val minecraft = Minecraft(User(args[args.indexOf("--username") + 1]))
    Potions.THICK
    val loader = Main::class.java.classLoader
    val classes = loader.getResources("META-INF/neoforge.mods.toml").toList().flatMap { toml ->
      val root = Path.of(toml.toURI()).parent.parent
      Files.walk(root).map { root.relativize(it).toString() }.filter { it.endsWith(".class") }.sorted().toList()
        .map { Class.forName(it.removeSuffix(".class").replace('/', '.'), false, loader) }
    }
    for (type in classes) {
      val subscriber = type.getAnnotation(EventBusSubscriber::class.java)?.takeIf { CLIENT in it.value } ?: continue
      for (method in type.declaredMethods.filter { it.isAnnotationPresent(SubscribeEvent::class.java) }) {
        val event = method.parameterTypes[0] as Class<Event>
        val bus = if (IModBusEvent::class.java.isAssignableFrom(event)) container(subscriber.modid).eventBus else EVENT_BUS
        method.isAccessible = true
        bus.addListener(event) { method.invoke(null, it) }
      }
    }
    for (type in classes) {
      val mod = type.getAnnotation(Mod::class.java)?.takeIf { CLIENT in it.dist } ?: continue
      val container = container(mod.value)
      val constructor = type.constructors[0]
      val byType = mapOf(IEventBus::class.java to container.eventBus, ModContainer::class.java to container)
      constructor.newInstance(*constructor.parameterTypes.map { byType[it] ?: CLIENT }.toTypedArray())
      logger.info("Constructed {} of mod {}", type.name, mod.value)
    }
    // Each event is posted once to every mod bus, without arguments. NeoForge instead fires
    // RegisterEvent once for each registry.
    for (event in listOf(::RegisterEvent, ::EntityAttributeCreationEvent, ::FMLCommonSetupEvent, ::FMLClientSetupEvent)) {
      MODS.values.forEach { it.eventBus.post(event()) }
    }
    BuiltInRegistries.REGISTRY.forEach { (registry, entries) ->
      entries.keys.filter { it.namespace in MODS }.forEach { logger.info("Registered {} in {}", it, registry) }
    }
    // Posted without any server. Minecraft fires this event as a server starts, and passes that
    // server.
    EVENT_BUS.post(ServerStartingEvent())
    val brewing = PotionBrewing.Builder(FeatureFlagSet.of())
    EVENT_BUS.post(RegisterBrewingRecipesEvent(brewing))
    minecraft.level.brewing = brewing.build()
    BuiltInRegistries.CREATIVE_MODE_TAB.forEach { (id, tab) ->
      tab.buildContents(ItemDisplayParameters(FeatureFlagSet.of(), true, minecraft.level.registryAccess()))
      logger.info("Creative tab {} holds {} entries", id, tab.displayItems.size)
    }
  }

  private fun container(modId: String) = MODS.getOrPut(modId) { ModContainer() }
}
