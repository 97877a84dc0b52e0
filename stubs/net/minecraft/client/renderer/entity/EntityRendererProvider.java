// Stand-in for Minecraft's EntityRendererProvider: layer shapes are not loaded.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T, ?> create(Context context);

    class Context {
        private final ItemModelResolver itemModelResolver;

        public Context(ItemModelResolver itemModelResolver) {
            this.itemModelResolver = itemModelResolver;
        }

        public ModelPart bakeLayer(ModelLayerLocation layer) {
            // Every layer bakes to a childless part; the game bakes the layer's registered shape.
            return new ModelPart(Map.of());
        }

        public ItemModelResolver getItemModelResolver() {
            return itemModelResolver;
        }
    }
}
