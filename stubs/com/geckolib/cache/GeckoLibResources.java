// Stand-in for how GeckoLib's resource loading turns a model's ids into files of a resource pack.
package com.geckolib.cache;

import net.minecraft.resources.Identifier;

public final class GeckoLibResources {
    /** ns:path names assets/ns/geckolib/models/path.geo.json. */
    public static String modelFile(Identifier id) {
        return "assets/" + id.getNamespace() + "/geckolib/models/" + id.getPath() + ".geo.json";
    }

    /** ns:path names assets/ns/geckolib/animations/path.animation.json. */
    public static String animationFile(Identifier id) {
        return "assets/" + id.getNamespace() + "/geckolib/animations/" + id.getPath() + ".animation.json";
    }

    /** A texture id already holds its full path: ns:path names assets/ns/path. */
    public static String textureFile(Identifier id) {
        return "assets/" + id.getNamespace() + "/" + id.getPath();
    }

    private GeckoLibResources() {
    }
}
