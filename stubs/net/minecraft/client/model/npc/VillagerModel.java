// Stand-in for Minecraft's VillagerModel.
package net.minecraft.client.model.npc;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.VillagerRenderState;

public class VillagerModel extends EntityModel<VillagerRenderState> {
    /**
     * Keeps no parts and poses nothing.
     */
    public VillagerModel(ModelPart root) {
        super(root);
    }
}
