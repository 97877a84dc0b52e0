// Stand-in for Minecraft's net.minecraft.world.entity.ExperienceOrb: an entity holding an amount of experience.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
    private int value;

    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
        super(type, level);
    }

    /** Spawns orbs worth {@code amount} in total at {@code pos}, none when the amount is 0. */
    public static void award(ServerLevel level, Vec3 pos, int amount) {
        if (amount > 0) {
            ExperienceOrb orb = new ExperienceOrb(EntityType.EXPERIENCE_ORB, level);
            orb.setPos(pos);
            orb.value = amount;
            level.addFreshEntity(orb);
        }
    }

    public int getValue() {
        return value;
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        output.putInt("Value", value);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        value = input.getIntOr("Value", 0);
    }
}
