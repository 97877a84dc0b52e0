/*
 * Re-poses the arms after the humanoid model's own setupAnim has run, so a figure holding a
 * GunItem aims it with both arms. It reads the two hand stacks from the render state and leaves
 * the pose untouched when neither holds a gun. Otherwise it writes fixed rotations to both arms.
 * require = 0 lets the game keep loading if the injection target is not found.
 */
package com.fenraria.testmod.mixin.client;

import com.fenraria.testmod.item.custom.GunItem;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidModel.class)
public abstract class HumanoidModelMixin {

    @Inject(method = "setupAnim", at = @At("TAIL"), require = 0)
    private void testmod$gunHoldingPose(HumanoidRenderState state, CallbackInfo ci) {
        // The double cast through Object compiles because the mixin class is not a HumanoidModel
        // subtype in source, while at runtime this is the model being animated.
        HumanoidModel<?> self = (HumanoidModel) (Object) this;

        ItemStack rightStack = state.rightHandItemStack;
        ItemStack leftStack = state.leftHandItemStack;

        boolean isRightGun = rightStack.getItem() instanceof GunItem;
        boolean isLeftGun = leftStack.getItem() instanceof GunItem;

        if (!isRightGun && !isLeftGun) return;

        // Если в правой руке оружие, левая рука поддерживает его рядом
        if (isRightGun) {
            // The rotations are in radians: -1.45 on x is roughly 83 degrees, which swings the gun
            // arm almost level in front of the body.
            self.rightArm.xRot = -1.45F;
            self.rightArm.yRot = -0.3F;
            self.rightArm.zRot = 0.0F;
            // Левая рука выставляется как вторая опора
            self.leftArm.xRot = -1.35F;
            self.leftArm.yRot = 0.75F;
            self.leftArm.zRot = 0.0F;
        }

        // If both hands hold guns, this block runs after the right-hand one and overwrites both
        // arms, so the left-hand pose wins.
        if (isLeftGun) {
            // Если в левой руке оружие, правая рука поддерживает его рядом
            self.leftArm.xRot = -1.45F;
            self.leftArm.yRot = 0.3F;
            self.leftArm.zRot = 0.0F;
            self.rightArm.xRot = -1.35F;
            self.rightArm.yRot = -0.75F;
            self.rightArm.zRot = 0.0F;
        }
    }
}
