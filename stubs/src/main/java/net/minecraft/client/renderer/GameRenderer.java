/* Stands in for the game's renderer: renderLevel updates the light texture, as the game does. */
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;

public class GameRenderer {
    private final Minecraft f_109059_; // minecraft
    private final LightTexture f_109074_; // lightTexture
    private final Camera f_109055_ = new Camera(); // mainCamera

    public GameRenderer(Minecraft minecraft) {
        f_109059_ = minecraft;
        f_109074_ = new LightTexture(this, minecraft);
    }

    public LightTexture m_109154_() { // lightTexture
        return f_109074_;
    }

    public Camera m_109153_() { // getMainCamera
        return f_109055_;
    }

    public void m_109089_(float partialTicks, long finishNanos, PoseStack poseStack) { // renderLevel
        f_109074_.m_109881_(partialTicks);
    }
}
