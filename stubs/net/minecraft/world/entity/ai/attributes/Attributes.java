// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

/**
 * Fields here are plain records, where Minecraft's are registered holders.
 */
public final class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute("attribute.name.max_health", 20.0D);
    public static final Attribute MOVEMENT_SPEED = new Attribute("attribute.name.movement_speed", 0.7D);
    public static final Attribute FOLLOW_RANGE = new Attribute("attribute.name.follow_range", 32.0D);
    public static final Attribute ATTACK_DAMAGE = new Attribute("attribute.name.attack_damage", 2.0D);
    public static final Attribute ARMOR = new Attribute("attribute.name.armor", 0.0D);
}
