/*
 * Mod event subscriber that registers one brewing mix and the trader entity's attributes during
 * mod setup.
 */
package event;

import com.example.daggermod.entity.ModEntities;

import item.alchemy.ModPotions;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

/**
 * Registered automatically on the mod bus for the daggermod mod id, so the static handlers need no
 * instance.
 */
@EventBusSubscriber(modid = "daggermod", bus = EventBusSubscriber.Bus.MOD)
public class ModEvents {
    /**
     * Runs on the game bus when brewing recipes are collected, so the mix exists before any stand
     * looks it up.
     */
    @SubscribeEvent
    public static void onBrewingRecipeRegister(final RegisterBrewingRecipesEvent event) {
        PotionBrewing.Builder builder = event.getBuilder();
        // A thick potion plus an ink sac brews into the mod's blindness potion.
        builder.addMix(Potions.THICK, Items.INK_SAC, ModPotions.BLINDNESS);
    }

    @SubscribeEvent
    public static void onEntityAttributeCreation(final EntityAttributeCreationEvent event) {
        // The trader type needs an attribute set before it can be created, and it gets the plain
        // Mob defaults with nothing added.
        event.put(ModEntities.TRADER.get(), Mob.createMobAttributes().build());
    }
}
