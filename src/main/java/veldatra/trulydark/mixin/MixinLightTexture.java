/*
 * Adds LightmapAccess to LightTexture, exposing its dirty flag and flicker value so
 * MixinGameRenderer can read them. It also marks its own DynamicTexture, right after construction,
 * as the texture whose upload hook should darken pixels.
 */
package veldatra.trulydark.mixin;

import veldatra.trulydark.LightmapAccess;
import veldatra.trulydark.TextureAccess;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.texture.DynamicTexture;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LightTexture.class)
public class MixinLightTexture implements LightmapAccess {
    @Shadow
    private DynamicTexture f_109870_; // lightTexture
    @Shadow
    private float f_109874_; // flicker
    @Shadow
    private boolean f_109873_; // updateLightTexture

    /**
     * The pattern matches any constructor. It injects at RETURN because the texture field is only
     * assigned during construction, so at HEAD it would not be set yet.
     */
    @Inject(method = "<init>*", at = @At("RETURN"))
    private void afterInit(GameRenderer gameRenderer, Minecraft minecraftClient, CallbackInfo ci) {
        ((TextureAccess)this.f_109870_).trulydark_enableUploadHook();
    }

    /**
     * It returns the live field, so the value is whatever it holds when renderLevel asks, not a
     * saved copy.
     */
    @Override
    public float trulydark_prevFlicker() {
        return this.f_109874_;
    }

    /**
     * MixinGameRenderer uses this to skip the luminance update on frames where this flag is false.
     */
    @Override
    public boolean trulydark_isDirty() {
        return this.f_109873_;
    }
}
