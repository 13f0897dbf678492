/*
 * Adds an opt-in hook to DynamicTexture that rewrites pixels just before upload. Each pixel in the
 * top-left region, up to 16 by 16, is passed through TrulyDark.darken. The hook only runs for
 * textures that had trulydark_enableUploadHook called on them.
 */
package veldatra.trulydark.mixin;

import com.mojang.blaze3d.platform.NativeImage;

import veldatra.trulydark.TextureAccess;
import veldatra.trulydark.TrulyDark;

import net.minecraft.client.renderer.texture.DynamicTexture;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DynamicTexture.class)
public class MixinDynamicTexture implements TextureAccess {
    @Shadow
    NativeImage f_117977_; // pixels
    /**
     * It is false by default, so ordinary dynamic textures upload untouched. It is set once and
     * never cleared.
     */
    private boolean enableHook = false;

    /**
     * It runs at HEAD, so the pixels are changed in place before the upload sends them.
     */
    @Inject(method = "upload", at = @At("HEAD"))
    private void onUpload(CallbackInfo ci) {
        if (enableHook && TrulyDark.isEnabled()) {
            NativeImage img = f_117977_;
            if (img != null) {
                // Clamping to 16 keeps smaller images in bounds; for example, an 8 by 4 image
                // visits only 8 by 4 pixels.
                int w = Math.min(16, img.m_84982_()); // getWidth
                int h = Math.min(16, img.m_85084_()); // getHeight

                for (int b = 0; b < w; b++) {
                    for (int s = 0; s < h; s++) {
                        // The loop indices go in as column and row, so darken gets each pixel's
                        // position as well as its colour.
                        int color = TrulyDark.darken(img.m_84985_(b, s), b, s); // getPixelRGBA
                        img.m_84988_(b, s, color); // setPixelRGBA
                    }
                }
            }
        }
    }

    @Override
    public void trulydark_enableUploadHook() {
        enableHook = true;
    }
}
