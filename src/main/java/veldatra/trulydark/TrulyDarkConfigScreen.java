/*
 * Builds the settings screen for the TrulyDark options. m_7856_ creates six checkboxes and a biome
 * blacklist text box from the current static fields on TrulyDark, plus a button that opens
 * TrulyDarkNightLightingScreen with this screen as its parent. Widget values are copied back into
 * TrulyDark only by applyWidgetState, which both m_7861_ and the bottom button call before
 * TrulyDark.saveConfig, and m_6574_ calls before a resize rebuilds the widgets from the fields.
 * applyWidgetState reads every widget field, so m_7856_ must have run before it is called.
 */
package veldatra.trulydark;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public class TrulyDarkConfigScreen extends Screen {
    /**
     * Vertical step between rows: 22 leaves a 2-pixel gap below each 20-pixel row.
     */
    private static final int ROW_SPACING = 22;
    private static final int ROW_WIDTH = 220;
    private static final int ROW_HEIGHT = 20;

    /**
     * Screen shown again when this one is left, through m_7379_ or the bottom button.
     */
    protected final Screen parent;

    protected Checkbox blockLightOnlyWidget;
    protected Checkbox darkOverworldWidget;
    protected Checkbox darkNetherWidget;
    protected Checkbox darkEndWidget;
    protected Checkbox darkDefaultWidget;
    protected Checkbox darkSkylessWidget;
    protected EditBox biomeBlacklistWidget;

    public TrulyDarkConfigScreen(Screen parent) {
        super(Component.m_237115_("config.trulydark.title"));
        this.parent = parent;
    }

    @Override
    public void m_7861_() {
        // Runs the same apply-then-save pair as the bottom button, so edits reach the saved config
        // on this path too.
        applyWidgetState();
        TrulyDark.saveConfig();
    }

    @Override
    public void m_7379_() {
        this.f_96541_.m_91152_(this.parent);
    }

    @Override
    public void m_6574_(Minecraft minecraft, int newWidth, int newHeight) {
        // The widgets are rebuilt from TrulyDark on resize; keep the unsaved edits across it.
        applyWidgetState();
        super.m_6574_(minecraft, newWidth, newHeight);
    }

    @Override
    protected void m_7856_() {
        // Rows stack downward from y = 22, so the checkboxes land at 22, 44, 66, 88, 110 and 132.
        int y = ROW_SPACING;
        blockLightOnlyWidget = addCheckbox(y, "block_light_only", TrulyDark.blockLightOnly);
        y += ROW_SPACING;
        darkOverworldWidget = addCheckbox(y, "dark_overworld", TrulyDark.darkOverworld);
        y += ROW_SPACING;
        darkNetherWidget = addCheckbox(y, "dark_nether", TrulyDark.darkNether);
        y += ROW_SPACING;
        darkEndWidget = addCheckbox(y, "dark_end", TrulyDark.darkEnd);
        y += ROW_SPACING;
        darkDefaultWidget = addCheckbox(y, "dark_default", TrulyDark.darkDefault);
        y += ROW_SPACING;
        darkSkylessWidget = addCheckbox(y, "dark_skyless", TrulyDark.darkSkyless);
        // The extra 4 pixels set the night-lighting button apart, putting it at 132 + 26 = 158 and
        // the blacklist box at 180.
        y += ROW_SPACING + 4;

        // Opens the night-lighting screen with this screen as its parent, so leaving it comes back
        // here. The x of width / 2 - 110 centres the 220-wide row.
        this.m_142416_(Button.m_253074_(
                        Component.m_237115_("config.trulydark.label.night_lighting"),
                        button -> this.f_96541_.m_91152_(new TrulyDarkNightLightingScreen(this)))
                .m_252987_(this.f_96543_ / 2 - ROW_WIDTH / 2, y, ROW_WIDTH, ROW_HEIGHT)
                .m_257505_(Tooltip.m_257550_(
                        Component.m_237115_("config.trulydark.help.night_lighting")))
                .m_253136_());
        y += ROW_SPACING;

        biomeBlacklistWidget = new EditBox(this.f_96547_, this.f_96543_ / 2 - ROW_WIDTH / 2, y, ROW_WIDTH, ROW_HEIGHT,
                Component.m_237115_("config.trulydark.label.biome_blacklist"));
        // Set before the value below so that a stored blacklist of up to 1024 characters is not
        // trimmed to the box's default length limit.
        biomeBlacklistWidget.m_94199_(1024);
        // A null raw blacklist shows as an empty box. applyWidgetState then stores whatever text
        // the box holds, so saving turns null into an empty string.
        biomeBlacklistWidget.m_94144_(TrulyDark.biomeBlacklistRaw == null ? "" : TrulyDark.biomeBlacklistRaw);
        biomeBlacklistWidget.m_257544_(Tooltip.m_257550_(
                Component.m_237115_("config.trulydark.help.biome_blacklist")));
        this.m_142416_(biomeBlacklistWidget);

        // The bottom button sits 22 pixels above the lower edge. It applies, saves and then
        // returns to the parent in that order, so the parent sees the updated fields.
        this.m_142416_(Button.m_253074_(CommonComponents.f_130655_, button -> {
                    applyWidgetState();
                    TrulyDark.saveConfig();
                    this.f_96541_.m_91152_(this.parent);
                })
                .m_252987_(this.f_96543_ / 2 - ROW_WIDTH / 2, this.f_96544_ - ROW_SPACING, ROW_WIDTH, ROW_HEIGHT)
                .m_253136_());
    }

    /**
     * Creates one centred checkbox whose label and tooltip keys share the suffix key. For example,
     * "dark_end" gives config.trulydark.label.dark_end and config.trulydark.help.dark_end. The
     * checkbox is registered with the screen and returned so the caller can keep it.
     */
    private Checkbox addCheckbox(int y, String key, boolean selected) {
        Checkbox widget = new Checkbox(this.f_96543_ / 2 - ROW_WIDTH / 2, y, ROW_WIDTH, ROW_HEIGHT,
                Component.m_237115_("config.trulydark.label." + key), selected);
        widget.m_257544_(Tooltip.m_257550_(
                Component.m_237115_("config.trulydark.help." + key)));
        this.m_142416_(widget);
        return widget;
    }

    /**
     * Copies every widget's current state into TrulyDark without any checks. The blacklist text is
     * stored raw, exactly as typed.
     */
    private void applyWidgetState() {
        TrulyDark.blockLightOnly = blockLightOnlyWidget.m_93840_();
        TrulyDark.darkOverworld = darkOverworldWidget.m_93840_();
        TrulyDark.darkNether = darkNetherWidget.m_93840_();
        TrulyDark.darkEnd = darkEndWidget.m_93840_();
        TrulyDark.darkDefault = darkDefaultWidget.m_93840_();
        TrulyDark.darkSkyless = darkSkylessWidget.m_93840_();
        TrulyDark.biomeBlacklistRaw = biomeBlacklistWidget.m_94155_();
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        // Draws the background, then the title centred at y = 5, then the widgets through super,
        // so each later layer paints over the earlier ones.
        this.m_280273_(graphics);
        graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 5, 0xFFFFFF);
        super.m_88315_(graphics, mouseX, mouseY, delta);
        // The warning is drawn after the widgets so it stays on top. Its y of height - 22 - 20 - 8
        // = height - 50 puts it above the bottom button.
        if (Platform.isModLoaded("iris") || Platform.isModLoaded("oculus")) {
            Component warning = Component.m_237115_("config.trulydark.shader_warning");
            int warningY = this.f_96544_ - ROW_SPACING - ROW_HEIGHT - 8;
            graphics.m_280653_(this.f_96547_, warning, this.f_96543_ / 2, warningY, 0xFFAA55);
        }
    }
}
