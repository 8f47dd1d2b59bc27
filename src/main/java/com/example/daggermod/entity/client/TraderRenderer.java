/*
 * Draws the trader with the vanilla villager model, baked from the wandering trader's model layer,
 * and with the vanilla wandering trader texture. The shadow radius is 0.5. Every DaggerTrader gets
 * the same texture, because getTextureLocation ignores the entity.
 */
package com.example.daggermod.entity.client;

import com.example.daggermod.entity.npc.DaggerTrader;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TraderRenderer extends MobRenderer<DaggerTrader, VillagerModel<DaggerTrader>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.withDefaultNamespace("textures/entity/wandering_trader.png");

    public TraderRenderer(EntityRendererProvider.Context context) {
        super(context, new VillagerModel<>(context.bakeLayer(ModelLayers.WANDERING_TRADER)), 0.5F);
    }

    @Override
    public ResourceLocation getTextureLocation(DaggerTrader entity) {
        return TEXTURE;
    }
}
