/*
 * An item that, on each hit, gives the target a copy of every effect in the stack's potion
 * contents and reports the hit as handled.
 */
package item.custom;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionContents;

public class DaggerItem extends Item {

    public DaggerItem(Properties props) {
        super(props);
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // A stack without potion contents falls back to EMPTY, so the hit adds no effect.
        stack.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY).forEachEffect(target::addEffect);
        return true;
    }
}
