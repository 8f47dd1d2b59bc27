package com.example.daggermod;

import com.example.daggermod.crafting.DaggerRecipeSerializer;
import com.example.daggermod.entity.ModEntities;
import com.example.daggermod.entity.client.TraderRenderer;
import com.mojang.logging.LogUtils;

import item.alchemy.ModPotions;
import item.custom.DaggerItem;
import item.custom.HiddenKnifeItem;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(DaggerMod.MODID)
public class DaggerMod {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "daggermod";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();
    // Create a Deferred Register to hold Blocks which will all be registered under the "daggermod" namespace
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    // Create a Deferred Register to hold Items which will all be registered under the "daggermod" namespace
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);

    // Create a Deferred Register to hold CreativeModeTabs which will all be registered under the "daggermod" namespace
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * Tipped daggers start with empty potion contents so the item always carries the component;
     * the creative tab and recipes fill in a real potion. Each tipped dagger matches its untipped
     * twin in tier, attack bonus and durability, so keep the pairs in step when editing one.
     */
    public static final DeferredItem<Item> TIPPED_WOOD_DAGGER = ITEMS.register("wood_dagger", () -> new DaggerItem(new Item.Properties().attributes(SwordItem.createAttributes(Tiers.WOOD, 1, -2.1F)).durability(50).component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY)));
    public static final DeferredItem<Item> TIPPED_STONE_DAGGER = ITEMS.register("stone_dagger", () -> new DaggerItem(new Item.Properties().attributes(SwordItem.createAttributes(Tiers.STONE, 1, -2.1F)).durability(55).component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY)));

    /**
     * Copper has no vanilla tier, so the copper dagger borrows the stone tier for damage and speed
     * and differs only by its durability of 65.
     */
    public static final DeferredItem<Item> TIPPED_COPPER_DAGGER = ITEMS.register("copper_dagger", () -> new DaggerItem(new Item.Properties().attributes(SwordItem.createAttributes(Tiers.STONE, 1, -2.1F)).durability(65).component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY)));
    /**
     * The -2.1 speed modifier on the base attack speed of 4 gives 1.9 attacks per second, faster
     * than a vanilla sword at -2.4, which gives 1.6.
     */
    public static final DeferredItem<Item> TIPPED_IRON_DAGGER = ITEMS.register("iron_dagger", () -> new DaggerItem(new Item.Properties().attributes(SwordItem.createAttributes(Tiers.IRON, 1, -2.1F)).durability(75).component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY)));
    public static final DeferredItem<Item> TIPPED_GOLD_DAGGER = ITEMS.register("gold_dagger", () -> new DaggerItem(new Item.Properties().attributes(SwordItem.createAttributes(Tiers.GOLD, 1, -2.1F)).durability(45).component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY)));
    public static final DeferredItem<Item> TIPPED_DIAMOND_DAGGER = ITEMS.register("diamond_dagger", () -> new DaggerItem(new Item.Properties().attributes(SwordItem.createAttributes(Tiers.DIAMOND, 1, -2.1F)).durability(150).component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY)));
    public static final DeferredItem<Item> TIPPED_NETHERITE_DAGGER = ITEMS.register("netherite_dagger", () -> new DaggerItem(new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 1, -2.1F)).durability(215).component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY)));
    /**
     * Untipped daggers are plain items with no potion component, so they are the form that later
     * gets a potion applied.
     */
    public static final DeferredItem<Item> WOOD_DAGGER = ITEMS.register("untipped_wood_dagger", () -> new Item(new Item.Properties().attributes(SwordItem.createAttributes(Tiers.WOOD, 1, -2.1F)).durability(50)));
    public static final DeferredItem<Item> STONE_DAGGER = ITEMS.register("untipped_stone_dagger", () -> new Item(new Item.Properties().attributes(SwordItem.createAttributes(Tiers.STONE, 1, -2.1F)).durability(55)));
    /**
     * Same stone-tier borrowing as the tipped copper dagger, so both copper variants must change
     * together.
     */
    public static final DeferredItem<Item> COPPER_DAGGER = ITEMS.register("untipped_copper_dagger", () -> new Item(new Item.Properties().attributes(SwordItem.createAttributes(Tiers.STONE, 1, -2.1F)).durability(65)));
    public static final DeferredItem<Item> IRON_DAGGER = ITEMS.register("untipped_iron_dagger", () -> new Item(new Item.Properties().attributes(SwordItem.createAttributes(Tiers.IRON, 1, -2.1F)).durability(75)));
    public static final DeferredItem<Item> GOLD_DAGGER = ITEMS.register("untipped_gold_dagger", () -> new Item(new Item.Properties().attributes(SwordItem.createAttributes(Tiers.GOLD, 1, -2.1F)).durability(45)));
    public static final DeferredItem<Item> DIAMOND_DAGGER = ITEMS.register("untipped_diamond_dagger", () -> new Item(new Item.Properties().attributes(SwordItem.createAttributes(Tiers.DIAMOND, 1, -2.1F)).durability(150)));
    public static final DeferredItem<Item> NETHERITE_DAGGER = ITEMS.register("untipped_netherite_dagger", () -> new Item(new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 1, -2.1F)).durability(215)));

    /**
     * The hidden knife has a durability of 1, so it breaks after a single use that damages it, and
     * the forced glint shows it as enchanted even with no enchantments.
     */
    public static final DeferredItem<Item> HIDDEN_KNIFE = ITEMS.register("hidden_knife", () -> new HiddenKnifeItem(new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 6, -2.1F)).durability(1).component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)));

    // Creates a creative tab with the id "daggermod:example_tab" for the daggers, that is placed after the combat tab
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> DAGGER_TAB = CREATIVE_MODE_TABS.register("example_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.explomod.new")) //The language key for the title of your CreativeModeTab
            .withTabsBefore(CreativeModeTabs.COMBAT)
            .icon(() -> IRON_DAGGER.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                // Nothing is added to the tab when the potion registry lookup is absent, including
                // the untipped daggers and the hidden knife, because every entry sits inside this
                // callback.
                parameters.holders().lookup(Registries.POTION).ifPresent(potionLookup -> {
                    output.accept(WOOD_DAGGER);
                    output.accept(STONE_DAGGER);
                    output.accept(COPPER_DAGGER);
                    output.accept(IRON_DAGGER);
                    output.accept(GOLD_DAGGER);
                    output.accept(DIAMOND_DAGGER);
                    output.accept(NETHERITE_DAGGER);

                    // Each call adds one stack per enabled potion, so the tab grows by seven times
                    // the number of enabled potions; with 40 potions that is 280 tipped entries.
                    generateDaggerEffectTypes(output, potionLookup, TIPPED_WOOD_DAGGER.get(), parameters.enabledFeatures());
                    generateDaggerEffectTypes(output, potionLookup, TIPPED_STONE_DAGGER.get(), parameters.enabledFeatures());
                    generateDaggerEffectTypes(output, potionLookup, TIPPED_COPPER_DAGGER.get(), parameters.enabledFeatures());
                    generateDaggerEffectTypes(output, potionLookup, TIPPED_IRON_DAGGER.get(), parameters.enabledFeatures());
                    generateDaggerEffectTypes(output, potionLookup, TIPPED_GOLD_DAGGER.get(), parameters.enabledFeatures());
                    generateDaggerEffectTypes(output, potionLookup, TIPPED_DIAMOND_DAGGER.get(), parameters.enabledFeatures());
                    generateDaggerEffectTypes(output, potionLookup, TIPPED_NETHERITE_DAGGER.get(), parameters.enabledFeatures());

                    // The knife is added last so it appears after all tipped variants in the tab
                    // order.
                    output.accept(HIDDEN_KNIFE.get());
                });
            }).build());

    // Adds one tipped variant of the given dagger for every enabled potion
    private static void generateDaggerEffectTypes(CreativeModeTab.Output output, HolderLookup<Potion> potions, Item item, FeatureFlagSet requiredFeatures) {
        // Potions that need a feature flag not enabled in this world are skipped, so experimental
        // potions never show up as dagger variants.
        potions.listElements().filter(holder -> holder.value().isEnabled(requiredFeatures))
        .map(holder -> PotionContents.createItemStack(item, holder))
        .forEach(e -> output.accept(e, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS));
    }
    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public DaggerMod(IEventBus modEventBus, ModContainer modContainer) {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register the Deferred Register to the mod event bus so blocks get registered
        BLOCKS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so items get registered
        ITEMS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so tabs get registered
        CREATIVE_MODE_TABS.register(modEventBus);

        // Potions are registered on the same mod bus as the items so they exist before the
        // creative tab lists them by registry lookup.
        ModPotions.register(modEventBus);

        // Register ourselves for server and other game events we are interested in.
        // Note that this is necessary if and only if we want *this* class (DaggerMod) to respond directly to events.
        // Do not add this line if there are no @SubscribeEvent-annotated functions in this class, like onServerStarting() below.
        NeoForge.EVENT_BUS.register(this);

        // Register our mod's ModConfigSpec so that FML can create and load the config file for us
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        // Recipe serializers and entity types must be registered during construction, because the
        // mod bus closes registration once loading moves past this point.
        DaggerRecipeSerializer.register(modEventBus);
        ModEntities.register(modEventBus);
    }

    /**
     * This is still subscribed to the mod bus in the constructor, so removing the method also
     * means removing that listener line.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {

    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        /**
         * The trader renderer is only bound on the physical client, and the entity type must
         * already be registered on the mod bus by the time client setup fires.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Register entity renderers
            EntityRenderers.register(ModEntities.TRADER.get(), TraderRenderer::new);

        }
    }
}
