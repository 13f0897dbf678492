/*
 * Stands in for the game's fog: setupColor takes the level's fog colour and sends it to
 * RenderSystem as the clear colour.
 */
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;

public class FogRenderer {
    private static float f_109010_; // fogRed
    private static float f_109011_; // fogGreen
    private static float f_109012_; // fogBlue

    public static void m_109018_(Camera camera, float partialTicks, ClientLevel level, int renderDistance, float bossColorModifier) { // setupColor
        f_109010_ = (float)level.fogColor.f_82479_;
        f_109011_ = (float)level.fogColor.f_82480_;
        f_109012_ = (float)level.fogColor.f_82481_;
        RenderSystem.clearColor(f_109010_, f_109011_, f_109012_, 0.0f);
    }
}
