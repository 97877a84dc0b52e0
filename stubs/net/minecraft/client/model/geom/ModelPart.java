// Stand-in for Minecraft's ModelPart: posable, with named children.
package net.minecraft.client.model.geom;

import java.util.Map;

public final class ModelPart {
    public float xRot;
    public float yRot;
    public float zRot;
    private final Map<String, ModelPart> children;

    public ModelPart(Map<String, ModelPart> children) {
        this.children = children;
    }

    /**
     * Unknown names give null here; the game throws.
     */
    public ModelPart getChild(String name) {
        return children.get(name);
    }
}
