/*
 * Post-processes the End's fog colour. Each channel of the vanilla result is multiplied by
 * TrulyDark.darkEndFog() and then raised to at least MIN, so the fog never goes fully black.
 */
package veldatra.trulydark.mixin;

import veldatra.trulydark.TrulyDark;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DimensionSpecialEffects.EndEffects.class)
public class MixinEndEffects {
    /**
     * This is the lower bound for each channel after scaling.
     */
    private static final double MIN = 0.03f;

    @Inject(method = "getBrightnessDependentFogColor", at = @At("RETURN"), cancellable = true)
    private void onAdjustFogColor(CallbackInfoReturnable<Vec3> ci) {
        double factor = TrulyDark.darkEndFog();
        // With a factor of exactly 1.0, the vanilla colour, including any channel below MIN, is
        // returned untouched.
        if (factor != 1.0) {
            Vec3 result = ci.getReturnValue();
            // For example, with a factor of 0.5, a channel of 0.2 becomes 0.1, while 0.04 becomes
            // 0.02 and is then raised to MIN.
            ci.setReturnValue(new Vec3(Math.max(MIN, result.f_82479_ * factor),
                    Math.max(MIN, result.f_82480_ * factor),
                    Math.max(MIN, result.f_82481_ * factor)));
        }
    }
}
