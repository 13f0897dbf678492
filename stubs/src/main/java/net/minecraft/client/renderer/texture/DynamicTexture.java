/* Stands in for the game's dynamic texture: its pixels; upload sends them nowhere. */
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class DynamicTexture {
    private final NativeImage f_117977_; // pixels

    public DynamicTexture(int width, int height, boolean clear) {
        f_117977_ = new NativeImage(width, height, clear);
    }

    public void m_117985_() { // upload
    }

    public NativeImage m_117991_() { // getPixels
        return f_117977_;
    }
}
