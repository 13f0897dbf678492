/* Stands in for Blaze3D's render system: it keeps the last clear and shader fog colour. */
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static float[] clearColor = new float[4];
    public static float[] shaderFogColor = new float[3];

    public static void clearColor(float red, float green, float blue, float alpha) {
        clearColor = new float[] {red, green, blue, alpha};
    }

    public static void setShaderFogColor(float red, float green, float blue) {
        shaderFogColor = new float[] {red, green, blue};
    }
}
