/*
 * Registers the mod's one custom recipe serializer under the id tipped_dagger. Its factory builds
 * a TippedDaggerRecipe for whatever crafting book category it is given. The serializer object
 * exists only after register has attached SERIALIZERS to a mod event bus and registration has run.
 * TippedDaggerRecipe.getSerializer reads it back through TIPPED_DAGGER.
 */
package com.example.daggermod.crafting;

import com.example.daggermod.DaggerMod;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DaggerRecipeSerializer {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, DaggerMod.MODID);

    public static final DeferredHolder<RecipeSerializer<?>, SimpleCraftingRecipeSerializer<TippedDaggerRecipe>> TIPPED_DAGGER = SERIALIZERS.register("tipped_dagger",
            () -> new SimpleCraftingRecipeSerializer<>(TippedDaggerRecipe::new));

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}
