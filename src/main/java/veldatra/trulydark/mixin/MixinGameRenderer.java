/*
 * At the start of each renderLevel, asks the light texture whether it is dirty through
 * LightmapAccess. If it is, calls TrulyDark.updateLuminance with the tick delta, the client, this
 * renderer and the light texture's current flicker value, wrapped in a profiler section.
 */
package veldatra.trulydark.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import veldatra.trulydark.LightmapAccess;
import veldatra.trulydark.TrulyDark;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LightTexture;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GameRenderer.class)
public class MixinGameRenderer {
    @Shadow
    private Minecraft f_109059_; // minecraft
    @Shadow
    private LightTexture f_109074_; // lightTexture

    @Inject(method = "renderLevel", at = @At("HEAD"))
    private void onRenderLevel(float tickDelta, long nanos, PoseStack matrixStack, CallbackInfo ci) {
        // This cast works because MixinLightTexture adds LightmapAccess to LightTexture.
        LightmapAccess lightmap = (LightmapAccess)f_109074_;

        if (lightmap.trulydark_isDirty()) {
            // The push here and the pop below must stay paired, or the profiler stack is left
            // unbalanced.
            this.f_109059_.m_91307_().m_6180_("lightTex"); // getProfiler, push
            // The cast goes through Object because the mixin class is not statically a
            // GameRenderer, though at runtime this is one.
            TrulyDark.updateLuminance(tickDelta, this.f_109059_, (GameRenderer)(Object)this, lightmap.trulydark_prevFlicker());
            this.f_109059_.m_91307_().m_7238_(); // pop
        }
    }
}
