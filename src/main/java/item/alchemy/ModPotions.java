/*
 * Declares the mod's potions in a deferred register and attaches it to an event bus, so the
 * entries are created at registry time.
 */
package item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModPotions {

    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(BuiltInRegistries.POTION, "daggermod");

    /**
     * Blindness for 600 ticks, which is 30 seconds at 20 ticks per second.
     */
    public static final Holder<Potion> BLINDNESS = POTIONS.register("blindness",
            () -> new Potion(new MobEffectInstance(MobEffects.BLINDNESS, 600)));

    /**
     * Must be given the mod event bus during setup, or BLINDNESS stays unbound.
     */
    public static void register(IEventBus eventBus) {
        POTIONS.register(eventBus);
    }
}
