/*
 * Crafts a tipped dagger from one untipped dagger and one lingering potion placed anywhere in the
 * grid, and copies the potion onto the result. assemble does all the checking and building.
 * matches only asks whether assemble produced anything, so the two always agree.
 */
package com.example.daggermod.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class TippedDaggerRecipe extends CustomRecipe {

    public TippedDaggerRecipe(CraftingBookCategory category) {
        super(category);
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        return !assemble(input, level.registryAccess()).isEmpty();
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        // The last non-potion stack seen decides tipped, and the last lingering potion decides
        // potion. Because count must end at 2, a second dagger still fails: with no potion,
        // potion() is absent. A second potion fails as well: tipped stays null.
        Item tipped = null;
        PotionContents potion = PotionContents.EMPTY;
        int count = 0;
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            count += stack.isEmpty() ? 0 : 1;
            if (stack.is(Items.LINGERING_POTION)) {
                // A lingering potion with no contents gives EMPTY, whose potion() is absent, so
                // the final check rejects it.
                potion = stack.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY);
            } else if (!stack.isEmpty()) {
                // The plain "untipped_<tier>_dagger" pairs with the tipped "<tier>_dagger".
                ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
                // 9 is the length of "untipped_", so untipped_stone_dagger maps to stone_dagger in
                // the same namespace. An item without that prefix, such as an already tipped
                // dagger or a plain potion, sets tipped back to null.
                tipped = id.getPath().startsWith("untipped_") ? BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), id.getPath().substring(9))) : null;
            }
        }
        // Example: untipped_iron_dagger plus a lingering blindness potion counts 2, finds
        // iron_dagger and a present potion, and yields one iron_dagger carrying blindness. Any
        // third filled slot makes count 3 and gives EMPTY.
        return count == 2 && tipped != null && potion.potion().isPresent() ? PotionContents.createItemStack(tipped, potion.potion().get()) : ItemStack.EMPTY;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // The grid needs room for both ingredients: a 2 by 1 grid gives 2 and passes, while 1 by 1
        // fails.
        return width * height >= 2;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return DaggerRecipeSerializer.TIPPED_DAGGER.get();
    }
}
