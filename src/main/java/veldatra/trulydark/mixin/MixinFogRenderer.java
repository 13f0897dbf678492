/*
 * After vanilla sets the fog colour, rescales the static fog red, green and blue fields by
 * TrulyDark.visualSkyFactor(). It only does this when the camera's fog type is NONE and the
 * level's m_6042_() passes the f_223549_() check. It then sends the scaled colour to the render
 * system again, so the clear colour and shader fog colour match the new fields.
 */
package veldatra.trulydark.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import veldatra.trulydark.TrulyDark;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.world.level.material.FogType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FogRenderer.class)
public class MixinFogRenderer {
    @Shadow
    private static float f_109010_; // fogRed
    @Shadow
    private static float f_109011_; // fogGreen
    @Shadow
    private static float f_109012_; // fogBlue

    @Inject(method = "setupColor", at = @At("RETURN"))
    private static void onSetupColor(Camera camera, float partialTicks, ClientLevel level, int renderDistance, float bossColorModifier, CallbackInfo ci) {
        // Other fog types and levels that fail the check keep vanilla fog.
        if (camera.m_167685_() == FogType.NONE && level.m_6042_().f_223549_()) {
            float factor = TrulyDark.visualSkyFactor();
            if (factor == 1.0f) return;

            // The shadowed fields are static and are multiplied in place, so whatever reads them
            // after setupColor sees the scaled values.
            f_109010_ *= factor;
            f_109011_ *= factor;
            f_109012_ *= factor;
            // At RETURN, any render calls made inside setupColor have already used the old values,
            // so both are sent again with alpha 0.
            RenderSystem.clearColor(f_109010_, f_109011_, f_109012_, 0.0f);
            RenderSystem.setShaderFogColor(f_109010_, f_109011_, f_109012_);
        }
    }
}
