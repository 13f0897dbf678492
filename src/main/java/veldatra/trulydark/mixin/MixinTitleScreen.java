/*
 * After the title screen's init, shows TrulyDarkSetupScreen over it, but only when
 * TrulyDark.consumeSetupPrompt() returns true. The screen switch is queued through m_6937_ rather
 * than made inside init.
 */
package veldatra.trulydark.mixin;

import veldatra.trulydark.TrulyDark;
import veldatra.trulydark.TrulyDarkSetupScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TitleScreen.class)
public class MixinTitleScreen {
    @Inject(method = "init", at = @At("RETURN"))
    private void trulydark$maybeShowSetup(CallbackInfo ci) {
        // The prompt is checked first, so nothing else runs on inits where it returns false.
        if (!TrulyDark.consumeSetupPrompt()) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc == null) return;
        // The cast goes through Object because the mixin class is not statically a TitleScreen.
        // The title screen becomes the setup screen's parent.
        Screen self = (TitleScreen)(Object)this;
        mc.m_6937_(() -> mc.m_91152_(new TrulyDarkSetupScreen(self)));
    }
}
