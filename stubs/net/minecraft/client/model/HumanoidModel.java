// Stand-in for Minecraft's net.minecraft.client.model.HumanoidModel: a humanoid body whose arms setupAnim poses.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class HumanoidModel<T extends HumanoidRenderState> extends EntityModel<T> {
    public final ModelPart rightArm;
    public final ModelPart leftArm;

    public HumanoidModel(ModelPart root) {
        super(root);
        this.rightArm = root.getChild("right_arm");
        this.leftArm = root.getChild("left_arm");
    }

    /** Arms hang at rest. */
    @Override
    public void setupAnim(T state) {
        super.setupAnim(state);
        for (ModelPart arm : new ModelPart[]{rightArm, leftArm}) {
            arm.xRot = 0.0F;
            arm.yRot = 0.0F;
            arm.zRot = 0.0F;
        }
    }
}
