/*
 * Offers three lighting presets, each as a button that writes the preset's starlight and scaled
 * moon phases into TrulyDark, saves the config and returns to the parent screen. Closing the
 * screen without a pick applies the caves-only preset, so both ways out write a config. The Preset
 * enum holds the values, and the screen's apply wraps Preset.apply with the save and the screen
 * switch.
 */
package veldatra.trulydark;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class TrulyDarkSetupScreen extends Screen {
    private static final int BUTTON_WIDTH = 240;
    private static final int BUTTON_HEIGHT = 24;
    private static final int BUTTON_SPACING = 32;

    private final Screen parent;

    public TrulyDarkSetupScreen(Screen parent) {
        super(Component.m_237115_("config.trulydark.setup.title"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        int x = this.f_96543_ / 2 - BUTTON_WIDTH / 2;
        // Integer math gives height / 2 - 48 for the first button. With buttons at +0, +32 and
        // +64, the column of 24-pixel buttons spans from 48 above the middle to 40 below it.
        int startY = this.f_96544_ / 2 - BUTTON_SPACING * 3 / 2;
        addPresetButton(x, startY, Preset.CAVES_ONLY);
        addPresetButton(x, startY + BUTTON_SPACING, Preset.DARKER);
        addPresetButton(x, startY + BUTTON_SPACING * 2, Preset.TRULY_DARK);
    }

    private void addPresetButton(int x, int y, Preset preset) {
        Button button = Button.m_253074_(Component.m_237115_("config.trulydark.setup." + preset.key),
                        b -> apply(preset))
                .m_252987_(x, y, BUTTON_WIDTH, BUTTON_HEIGHT)
                .m_257505_(Tooltip.m_257550_(
                        Component.m_237115_("config.trulydark.setup." + preset.key + "_desc")))
                .m_253136_();
        this.m_142416_(button);
    }

    private void apply(Preset preset) {
        preset.apply();
        TrulyDark.saveConfig();
        // Skips the screen switch when f_96541_ is null, but the preset has still been applied and
        // saved.
        if (this.f_96541_ != null) {
            this.f_96541_.m_91152_(this.parent);
        }
    }

    // Closing without a choice falls back to the caves-only preset.
    @Override
    public void m_7379_() {
        apply(Preset.CAVES_ONLY);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        this.m_280273_(graphics);
        // Places the title 96 pixels above the middle and the grey subtitle 14 pixels below the
        // title, both above the first button at height / 2 - 48.
        int topY = this.f_96544_ / 2 - BUTTON_SPACING * 3;
        graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, topY, 0xFFFFFF);
        graphics.m_280653_(this.f_96547_, Component.m_237115_("config.trulydark.setup.subtitle"),
                this.f_96543_ / 2, topY + 14, 0xAAAAAA);
        super.m_88315_(graphics, mouseX, mouseY, delta);
    }

    /**
     * Each preset pairs a starlight value with a factor applied to the default moon phases.
     */
    private enum Preset {
        CAVES_ONLY("caves_only", 0.05d, 1.0d),
        DARKER("darker", 0.05d, 0.3d),
        TRULY_DARK("truly_dark", 0.0d, 0.0d);

        final String key;
        final double starlight;
        final double moonScale;

        Preset(String key, double starlight, double moonScale) {
            this.key = key;
            this.starlight = starlight;
            this.moonScale = moonScale;
        }

        /**
         * Overwrites all nine values. A default phase d becomes d for CAVES_ONLY, 0.3·d for DARKER
         * and 0 for TRULY_DARK, while starlight is set directly and not scaled.
         */
        void apply() {
            TrulyDark.starlight = starlight;
            for (int i = 0; i < 8; i++) {
                TrulyDark.moonPhases[i] = TrulyDark.DEFAULT_MOON_PHASES[i] * moonScale;
            }
        }
    }
}
