// Stand-in for Minecraft's RenderPipeline: nothing is drawn.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
