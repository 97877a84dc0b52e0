/*
 * Draws the outlaw trader with the vanilla villager model and one fixed texture. On each frame,
 * extractRenderState first fills the villager state through the parent renderer. It then resolves
 * the trader's main-hand item into state.heldItem, where the crossed-arms layer added in the
 * constructor can read it.
 */
package com.fenraria.testmod.entity.client;

import com.fenraria.testmod.entity.custom.OutlawTraderEntity;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.npc.VillagerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CrossedArmsItemLayer;
import net.minecraft.client.renderer.entity.state.VillagerRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemDisplayContext;

public class OutlawTraderRenderer extends MobRenderer<OutlawTraderEntity, VillagerRenderState, VillagerModel> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath(
            "testmod",
            "textures/entity/outlaw_trader.png"
    );

    private final ItemModelResolver itemModelResolver;

    public OutlawTraderRenderer(EntityRendererProvider.Context context) {
        super(
                context,
                new VillagerModel(context.bakeLayer(ModelLayers.VILLAGER)),
                0.5F
        );
        this.itemModelResolver = context.getItemModelResolver();
        this.addLayer(new CrossedArmsItemLayer(this));
    }

    @Override
    public VillagerRenderState createRenderState() {
        return new VillagerRenderState();
    }

    @Override
    public void extractRenderState(OutlawTraderEntity entity, VillagerRenderState state, float partialTick) {
        // The parent call must come first: it fills the shared living-entity fields, and the
        // held-item resolution below writes on top of that state.
        super.extractRenderState(entity, state, partialTick);
        this.itemModelResolver.updateForLiving(
                state.heldItem,
                entity.getMainHandItem(),
                ItemDisplayContext.THIRD_PERSON_RIGHT_HAND,
                entity
        );
    }

    @Override
    public Identifier getTextureLocation(VillagerRenderState state) {
        // Every trader uses the same texture whatever its state, so nothing in the render state is
        // read here.
        return TEXTURE;
    }
}
