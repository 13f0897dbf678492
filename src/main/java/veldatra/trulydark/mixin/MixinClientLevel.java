/*
 * Wraps the sky colour and cloud colour that ClientLevel returns, passing each through m_82490_
 * with TrulyDark.visualSkyFactor() before it goes back to the caller.
 */
package veldatra.trulydark.mixin;

import veldatra.trulydark.TrulyDark;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ClientLevel.class)
public class MixinClientLevel {
    /**
     * It runs at RETURN, so the vanilla result has already been computed and only the final value
     * is swapped.
     */
    @Inject(method = "getSkyColor", at = @At("RETURN"), cancellable = true)
    private void onGetSkyColor(CallbackInfoReturnable<Vec3> ci) {
        float factor = TrulyDark.visualSkyFactor();
        // When the factor is exactly 1.0, the vanilla vector is returned unchanged and no new
        // vector is made.
        if (factor != 1.0f) {
            ci.setReturnValue(ci.getReturnValue().m_82490_(factor));
        }
    }

    @Inject(method = "getCloudColor", at = @At("RETURN"), cancellable = true)
    private void onGetCloudColor(CallbackInfoReturnable<Vec3> ci) {
        float factor = TrulyDark.visualSkyFactor();
        if (factor != 1.0f) {
            ci.setReturnValue(ci.getReturnValue().m_82490_(factor));
        }
    }
}
