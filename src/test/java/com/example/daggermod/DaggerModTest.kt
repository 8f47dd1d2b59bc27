/*
 * Boots the client once through Main.main, with standard error captured into log. It then checks
 * what the mod registered and built: item components, creative tab order, the ink sac mix, the
 * config screen, the dagger's on-hit effect, the trader's offers and renderer, and the tipping
 * recipe. Every test shares that one startup, so all of them read the same registries, level and
 * log.
 */
package com.example.daggermod

import com.example.daggermod.DaggerMod.*
import com.example.daggermod.entity.ModEntities
import item.alchemy.ModPotions.BLINDNESS
import java.io.*
import net.minecraft.client.Minecraft
import net.minecraft.client.main.Main
import net.minecraft.client.renderer.entity.*
import net.minecraft.core.component.*
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.effect.*
import net.minecraft.world.item.*
import net.minecraft.world.item.alchemy.*
import net.minecraft.world.item.alchemy.PotionContents.Companion.createItemStack
import net.minecraft.world.item.crafting.*
import net.neoforged.neoforge.client.gui.*
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.Assertions.*

class DaggerModTest {
  companion object {
    lateinit var log: String

    // Starts the client, with a potion whose feature flag is off.
    @JvmStatic @BeforeAll fun start() {
      // The potion is registered before the mods load, so it is in the potion registry when the
      // tab is built. Its required flag is a fresh FeatureFlag that the empty enabled set never
      // contains, so isEnabled gives false and the potion counts as disabled.
      BuiltInRegistries.POTION.register(ResourceLocation.withDefaultNamespace("flagged"), Potion().requiredFeatures(net.minecraft.world.flag.FeatureFlag()))
      val (err, out) = System.err to ByteArrayOutputStream()
      // Startup log lines are read from whatever reaches standard error while Main runs. The
      // stream is swapped back afterwards so test output still shows.
      System.setErr(PrintStream(out))
      Main.main(arrayOf("--username", "Tester"))
      System.setErr(err)
      log = out.toString()
    }
  }

  // An unknown path gives a null item, so the helper returns an empty stack instead of failing.
  fun stack(path: String) = ItemStack(BuiltInRegistries.ITEM[ResourceLocation.fromNamespaceAndPath(MODID, path)])
  // Throws if the stack has no potion contents or if its contents hold no potion.
  fun potion(stack: ItemStack) = stack[POTION_CONTENTS]!!.potion().get().value()
  fun trader() = ModEntities.TRADER.get().create(Minecraft.getInstance().level)

  @Test fun loadingRegistersEveryPart() {
    // Counts occurrences of the prefix. Main logs one such line for each entry in the mod's
    // namespace, across all registries.
    assertEquals(19, log.split("Registered daggermod:").size - 1, log)
    assertEquals(listOf(1, true), stack("hidden_knife").let { listOf(it[MAX_DAMAGE], it[ENCHANTMENT_GLINT_OVERRIDE]) })
    for (tier in listOf("wood", "stone", "copper", "iron", "gold", "diamond", "netherite")) {
      val (plain, tipped) = stack("untipped_${tier}_dagger") to stack("${tier}_dagger")
      assertEquals(listOf(plain[ATTRIBUTE_MODIFIERS], plain[MAX_DAMAGE]), listOf(tipped[ATTRIBUTE_MODIFIERS], tipped[MAX_DAMAGE]))
    }
  }

  @Test fun creativeTabListsPlainThenTippedForEachEnabledPotionThenTheKnife() {
    val items = DAGGER_TAB.get().displayItems
    assertEquals(22, items.size)
    // The indices follow 7 plain daggers (0 to 6), then 7 tiers times 2 enabled potions (7 to 20),
    // then the knife at 21: 7 + 14 + 1 = 22. The flagged potion is left out.
    assertEquals(listOf(WOOD_DAGGER, NETHERITE_DAGGER, TIPPED_WOOD_DAGGER, TIPPED_NETHERITE_DAGGER, HIDDEN_KNIFE).map { it.get() }, listOf(0, 6, 7, 20, 21).map { items[it].item })
    // Thick comes before blindness, so the last two tipped entries carry them in that order.
    assertEquals(listOf(Potions.THICK.value(), BLINDNESS.value()), listOf(potion(items[19]), potion(items[20])))
    assertSame(IRON_DAGGER.get(), DAGGER_TAB.get().getIconItem().item)
  }

  @Test fun inkSacBrewsOnlyAThickPotionIntoBlindness() {
    val brewing = Minecraft.getInstance().level.potionBrewing()
    val blind = brewing.mix(ItemStack(Items.INK_SAC), createItemStack(Items.POTION, Potions.THICK))
    // 600 ticks is 30 seconds.
    assertEquals(listOf(MobEffectInstance(MobEffects.BLINDNESS, 600)), potion(blind).effects)
    // Blindness has no ink sac mix, so brewing must hand back the very same stack object.
    assertSame(blind, brewing.mix(ItemStack(Items.INK_SAC), blind))
  }

  @Test fun clientSetupLogsTheUserAndOffersTheConfigScreen() {
    assertTrue("HELLO FROM CLIENT SETUP" in log && "MINECRAFT NAME >> Tester" in log, log)
    val container = Main.MODS[MODID]!!
    // Null is passed as the parent screen.
    assertInstanceOf(ConfigurationScreen::class.java, container.getCustomExtension(IConfigScreenFactory::class.java).get().createScreen(container, null))
  }

  @Test fun tippedDaggerGivesItsPotionToWhatItHits() {
    // missed is the attacker in the first hit and the target in the second, so it must end with no
    // blindness.
    val (hit, missed) = trader() to trader()
    val (tipped, empty) = createItemStack(TIPPED_IRON_DAGGER.get(), BLINDNESS) to ItemStack(TIPPED_IRON_DAGGER)
    // Both calls must return true, including the one whose dagger carries no potion.
    assertTrue(tipped.item!!.hurtEnemy(tipped, hit, missed) && empty.item!!.hurtEnemy(empty, missed, hit))
    assertEquals(600, hit.getEffect(MobEffects.BLINDNESS)?.duration)
    assertNull(missed.getEffect(MobEffects.BLINDNESS))
  }

  @Test fun traderOffersEveryListingAndHasItsRenderer() {
    val offers = trader().getOffers()
    // Only tipping offers take a second cost item.
    val (tipping, rest) = offers.partition { !it.costB.isEmpty }
    // Offers that don't pay out emeralds sell items, and their first cost is the emerald price.
    val sold = rest.filter { !it.result.`is`(Items.EMERALD) }.sumOf { it.costA.count }
    // 20 offers in all: 7 tipping, and 8 selling for 1+3+4+8+16+32+64+8 = 136 emeralds, which
    // leaves 5 that buy items for emeralds.
    assertEquals(listOf(20, 7, 1 + 3 + 4 + 8 + 16 + 32 + 64 + 8), listOf(offers.size, tipping.size, sold))
    for (offer in tipping) {
      // Stripping untipped_ from the second cost's id must name the result item, so each offer
      // tips the same dagger it takes.
      assertSame(stack(BuiltInRegistries.ITEM.getKey(offer.costB.item!!)!!.path.removePrefix("untipped_")).item, offer.result.item)
      // TippedArrowForItemsAndEmeralds picks among registered potions that have effects. Thick and
      // flagged have none, so blindness is expected every time.
      assertSame(BLINDNESS.value(), potion(offer.result))
      assertEquals(1, offer.costB.count)
    }
    // The trader's entry must have been put in EntityRenderers during startup. A fresh context is
    // enough to create it.
    assertInstanceOf(com.example.daggermod.entity.client.TraderRenderer::class.java, EntityRenderers.createEntityRenderers(EntityRendererProvider.Context())[ModEntities.TRADER.get()])
  }

  @Test fun recipeTipsOnlyOnePlainDaggerWithALingeringPotion() {
    val serializer = BuiltInRegistries.RECIPE_SERIALIZER[ResourceLocation.fromNamespaceAndPath(MODID, "tipped_dagger")] as SimpleCraftingRecipeSerializer<*>
    val recipe = serializer.factory.create(CraftingBookCategory.EQUIPMENT)
    val json = javaClass.getResource("/data/daggermod/recipe/tipped_dagger.json")!!.readText()
    assertTrue("daggermod:tipped_dagger" in json && recipe.getSerializer() === serializer)
    val level = Minecraft.getInstance().level
    val (plain, potion) = ItemStack(STONE_DAGGER) to createItemStack(Items.LINGERING_POTION, BLINDNESS)
    // The empty middle slot is not counted, so the grid still holds exactly two ingredients.
    val result = recipe.assemble(CraftingInput(listOf(plain, ItemStack.EMPTY, potion)), level.registryAccess())
    assertTrue(result.`is`(TIPPED_STONE_DAGGER.get()) && potion(result) === BLINDNESS.value())
    // One dagger alone counts 1, and two daggers plus a potion count 3. An already tipped dagger
    // lacks the untipped_ prefix. So none of these grids match.
    for (grid in listOf(listOf(plain), listOf(plain, plain, potion), listOf(ItemStack(TIPPED_STONE_DAGGER), potion))) {
      assertFalse(recipe.matches(CraftingInput(grid), level))
    }
  }
}
