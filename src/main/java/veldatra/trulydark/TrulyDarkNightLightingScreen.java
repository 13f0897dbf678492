/*
 * Edits the starlight value and the eight moon phase values as text boxes, each holding a double.
 * m_7856_ fills the boxes from TrulyDark.starlight and TrulyDark.moonPhases. applyWidgetState
 * parses them back through applyDouble, which clamps good input to 0..1 and resets bad input to
 * the stored value. The bottom button saves and returns to the parent only when every box parsed,
 * while m_7861_ saves whatever did parse. m_6574_ carries the typed text across the rebuild.
 */
package veldatra.trulydark;

import java.util.function.DoubleConsumer;
import java.util.function.DoubleSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public class TrulyDarkNightLightingScreen extends Screen {
    private static final int ROW_SPACING = 22;
    private static final int ROW_WIDTH = 220;
    private static final int ROW_HEIGHT = 20;

    protected final Screen parent;
    protected EditBox starlightWidget;
    /**
     * Holds one box per moon phase, indexed like TrulyDark.moonPhases. The array itself is reused,
     * and its entries are replaced each time m_7856_ runs.
     */
    protected final EditBox[] moonWidgets = new EditBox[8];

    public TrulyDarkNightLightingScreen(Screen parent) {
        super(Component.m_237115_("config.trulydark.night_lighting.title"));
        this.parent = parent;
    }

    @Override
    public void m_7861_() {
        applyWidgetState();
        TrulyDark.saveConfig();
    }

    @Override
    public void m_7379_() {
        this.f_96541_.m_91152_(this.parent);
    }

    @Override
    public void m_6574_(Minecraft minecraft, int newWidth, int newHeight) {
        // The widgets are rebuilt on resize; keep the typed text across the rebuild.
        applyWidgetState();
        // applyWidgetState above stores valid values and resets invalid boxes before the text is
        // read. A box holding "abc" therefore comes back showing the old number, while "2" is kept
        // as typed even though 1.0 was stored.
        String starText = starlightWidget.m_94155_();
        String[] moonText = new String[8];
        for (int i = 0; i < 8; i++) {
            moonText[i] = moonWidgets[i].m_94155_();
        }
        // The rebuild recreates the boxes from TrulyDark, which would show clamped or old values.
        // Writing the saved text back afterwards restores what the user typed.
        super.m_6574_(minecraft, newWidth, newHeight);
        starlightWidget.m_94144_(starText);
        for (int i = 0; i < 8; i++) {
            moonWidgets[i].m_94144_(moonText[i]);
        }
    }

    @Override
    protected void m_7856_() {
        // Starlight takes the first row at y = 22, and the moon phases follow at 44 through 198,
        // one every 22 pixels.
        int y = ROW_SPACING;
        starlightWidget = addDoubleBox(y, "starlight", TrulyDark.starlight);
        y += ROW_SPACING;

        for (int i = 0; i < 8; i++) {
            moonWidgets[i] = addDoubleBox(y, "moon_phase_" + i, TrulyDark.moonPhases[i]);
            y += ROW_SPACING;
        }

        this.m_142416_(Button.m_253074_(CommonComponents.f_130655_, button -> {
                    // Stays on this screen if any box failed to parse. Those boxes have already
                    // been reset to their stored values, so the user sees what would be kept.
                    if (applyWidgetState()) {
                        TrulyDark.saveConfig();
                        this.f_96541_.m_91152_(this.parent);
                    }
                })
                .m_252987_(this.f_96543_ / 2 - ROW_WIDTH / 2, this.f_96544_ - ROW_SPACING, ROW_WIDTH, ROW_HEIGHT)
                .m_253136_());
    }

    private EditBox addDoubleBox(int y, String key, double value) {
        EditBox box = new EditBox(this.f_96547_, this.f_96543_ / 2 - ROW_WIDTH / 2, y, ROW_WIDTH, ROW_HEIGHT,
                Component.m_237115_("config.trulydark.label." + key));
        box.m_94199_(16);
        box.m_94144_(Double.toString(value));
        box.m_257544_(Tooltip.m_257550_(
                Component.m_237115_("config.trulydark.help." + key)));
        this.m_142416_(box);
        return box;
    }

    private boolean applyWidgetState() {
        // A failed box only resets its own text. Valid values are written into TrulyDark at once.
        boolean ok = applyDouble(starlightWidget, value -> TrulyDark.starlight = value, () -> TrulyDark.starlight);
        for (int i = 0; i < 8; i++) {
            // A per-iteration copy of i, because the lambdas may only capture an effectively final
            // local.
            int phase = i;
            // &= does not short-circuit, so every later box is still parsed, and reset if needed,
            // after an earlier failure.
            ok &= applyDouble(moonWidgets[phase], value -> TrulyDark.moonPhases[phase] = value,
                    () -> TrulyDark.moonPhases[phase]);
        }
        return ok;
    }

    private boolean applyDouble(EditBox box, DoubleConsumer setter, DoubleSupplier getter) {
        double parsed;
        try {
            // Surrounding spaces are trimmed, so " 0.5 " parses as 0.5.
            parsed = Double.parseDouble(box.m_94155_().trim());
        } catch (NumberFormatException ignored) {
            box.m_94144_(Double.toString(getter.getAsDouble()));
            return false;
        }
        // parseDouble accepts "NaN" and "Infinity", so they are rejected here and the box is reset
        // like any other bad text.
        if (!Double.isFinite(parsed)) {
            box.m_94144_(Double.toString(getter.getAsDouble()));
            return false;
        }
        // Clamps into 0..1, so 1.5 is stored as 1.0 and -0.2 as 0.0. The result is still true when
        // a value was clamped.
        setter.accept(Math.max(0.0d, Math.min(1.0d, parsed)));
        return true;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        this.m_280273_(graphics);
        // The title is drawn at y = 5 before the widgets, so the widgets paint over it where they
        // overlap.
        graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 5, 0xFFFFFF);
        super.m_88315_(graphics, mouseX, mouseY, delta);
    }
}
