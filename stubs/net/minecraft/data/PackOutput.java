// Stand-in for Minecraft's PackOutput.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.Identifier;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path getOutputFolder() {
        return outputFolder;
    }

    public PathProvider createPathProvider(Target target, String kind) {
        // The target argument is ignored and every path goes under data, unlike Minecraft, where
        // the target picks data or assets.
        return new PathProvider(outputFolder.resolve("data"), kind);
    }

    public enum Target {
        DATA_PACK
    }

    public record PathProvider(Path root, String kind) {
        public Path json(Identifier id) {
            return root.resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json");
        }
    }
}
