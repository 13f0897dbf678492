/*
 * Stands in for the game's light texture: a 16 x 16 DynamicTexture whose pixels a run sets; tick
 * marks it dirty, and updateLightTexture uploads it when dirty.
 */
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;

public class LightTexture {
    private final DynamicTexture f_109870_; // lightTexture
    private final Minecraft f_109877_; // minecraft
    private float f_109874_; // blockLightRedFlicker
    private boolean f_109873_; // updateLightTexture

    public LightTexture(GameRenderer renderer, Minecraft minecraft) {
        f_109877_ = minecraft;
        f_109870_ = new DynamicTexture(16, 16, false);
    }

    public DynamicTexture texture() {
        return f_109870_;
    }

    public void m_109880_() { // tick
        f_109873_ = true;
    }

    public void m_109881_(float partialTicks) { // updateLightTexture
        if (f_109873_) {
            f_109873_ = false;
            f_109877_.m_91307_().m_6180_("lightTex");
            f_109870_.m_117985_();
            f_109877_.m_91307_().m_7238_();
        }
    }
}
