/*
 * Clicks the built-in config screen's widgets by index, on starts with no config library
 * installed, so the indices below must follow its layout: toggles and the biome blacklist must
 * reach the file and the next start, and edits must survive a visit to the night lighting screen.
 */
package veldatra.trulydark;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.main.Main;

class ConfigScreenTest extends GameTest {
    @Test
    void doneSavesTogglesAndBlacklistAndTheNextStartLoadsThem() throws Exception {
        Minecraft minecraft = start("");
        List<AbstractWidget> widgets = openConfig(minecraft).m_6702_();
        widgets.get(3).m_5691_(); // dark_end
        ((EditBox)widgets.get(7)).m_94144_("minecraft:deep_dark, lush_caves");
        minecraft.f_91080_.m_6574_(minecraft, 640, 360); // the edits outlast a resize
        // The resize rebuilds the widgets, so the list is fetched again before Done at index 8 is
        // clicked.
        widgets = minecraft.f_91080_.m_6702_();
        widgets.get(8).m_5691_(); // Done
        assertTrue(configFile().contains("darkEnd=false"));

        // A second start in the same game folder reloads the file; the blacklist comes back
        // exactly as typed, not normalized.
        start("");
        assertFalse(TrulyDark.darkEnd);
        assertEquals("minecraft:deep_dark, lush_caves", TrulyDark.biomeBlacklistRaw);
    }

    @Test
    void shaderWarningShowsOnlyWithIrisOrOculus() throws Exception {
        String warning = "A shader mod is installed: shaders may draw their own lighting over Truly Dark's.";
        Minecraft minecraft = start("");
        openConfig(minecraft);
        assertFalse(Main.show(minecraft).contains(warning));
        // oculus alone is enough to show the warning.
        minecraft = start("oculus");
        openConfig(minecraft);
        assertTrue(Main.show(minecraft).contains(warning));
    }

    @Test
    void nightLightingKeepsTheEditsOnReturn() throws Exception {
        Minecraft minecraft = start("");
        TrulyDarkConfigScreen config = (TrulyDarkConfigScreen)openConfig(minecraft);
        config.m_6702_().get(1).m_5691_(); // dark_overworld off
        config.m_6702_().get(6).m_5691_(); // Night lighting...
        TrulyDarkNightLightingScreen night = assertInstanceOf(TrulyDarkNightLightingScreen.class, minecraft.f_91080_);
        // Closing the night lighting screen returns to this same instance, whose Dark Overworld
        // toggle still reads off.
        night.m_7379_();
        assertSame(config, minecraft.f_91080_);
        assertTrue(Main.show(minecraft).contains("[ ] Dark Overworld"));
    }
}
