// Stand-in for Blaze3D's com.mojang.blaze3d.pipeline.RenderPipeline: names how something is drawn (nothing is drawn).
package com.mojang.blaze3d.pipeline;

import net.minecraft.resources.Identifier;

public record RenderPipeline(Identifier location) {
}
