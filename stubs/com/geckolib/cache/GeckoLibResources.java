// Stand-in for GeckoLib's resource loading: which file an id names.
package com.geckolib.cache;

import net.minecraft.resources.Identifier;

public final class GeckoLibResources {
    public static String modelFile(Identifier id) {
        return "assets/" + id.getNamespace() + "/geckolib/models/" + id.getPath() + ".geo.json";
    }

    public static String animationFile(Identifier id) {
        return "assets/" + id.getNamespace() + "/geckolib/animations/" + id.getPath() + ".animation.json";
    }

    // A texture id holds its full path.
    public static String textureFile(Identifier id) {
        return "assets/" + id.getNamespace() + "/" + id.getPath();
    }
}
