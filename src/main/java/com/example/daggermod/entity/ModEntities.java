/*
 * Declares the mod's one entity type, trader, which builds DaggerTrader instances in the creature
 * category with a 0.6 by 1.95 hitbox. The type is registered through a deferred register. register
 * must attach ENTITY_TYPES to the mod event bus before TRADER.get() can return the built type.
 */
package com.example.daggermod.entity;

import com.example.daggermod.DaggerMod;
import com.example.daggermod.entity.npc.DaggerTrader;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, DaggerMod.MODID);

    public static final DeferredHolder<EntityType<?>, EntityType<DaggerTrader>> TRADER = ENTITY_TYPES.register("trader",
            () -> EntityType.Builder.of(DaggerTrader::new, MobCategory.CREATURE).sized(0.6F, 1.95F).build("trader"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
