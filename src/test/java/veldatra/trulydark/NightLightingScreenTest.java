/*
 * Checks that the night lighting screen's Done button parses, clamps, stores and saves starlight
 * and moon phases, and that text it cannot parse keeps the screen open.
 */
package veldatra.trulydark;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;

class NightLightingScreenTest extends GameTest {
    @Test
    void doneStoresClampsAndSaves() throws Exception {
        Minecraft minecraft = start("");
        TrulyDarkNightLightingScreen screen = new TrulyDarkNightLightingScreen(minecraft.f_91080_);
        minecraft.m_91152_(screen);
        screen.starlightWidget.m_94144_("0.4");
        // Padding is trimmed, and 1.5 is clamped to 1.0 by the time Done stores it.
        screen.moonWidgets[0].m_94144_(" 0.5 ");
        screen.moonWidgets[1].m_94144_("1.5");
        screen.m_6702_().get(9).m_5691_(); // Done
        assertNotSame(screen, minecraft.f_91080_);
        assertEquals(0.4, TrulyDark.starlight);
        assertEquals(0.5, TrulyDark.moonPhases[0]);
        assertEquals(1.0, TrulyDark.moonPhases[1]);
        assertTrue(configFile().contains("moonPhase1=1.0"));
    }

    @Test
    void badTextKeepsTheScreenOpenAndResizeKeepsTypedText() throws Exception {
        Minecraft minecraft = start("");
        TrulyDarkNightLightingScreen screen = new TrulyDarkNightLightingScreen(minecraft.f_91080_);
        minecraft.m_91152_(screen);
        screen.moonWidgets[2].m_94144_("abc");
        screen.m_6702_().get(9).m_5691_(); // Done
        // After the refused Done, the bad field reads 0.5, moon phase 2's default.
        assertSame(screen, minecraft.f_91080_);
        assertEquals("0.5", screen.moonWidgets[2].m_94155_());

        screen.moonWidgets[3].m_94144_("2");
        screen.m_6574_(minecraft, 640, 360);
        assertEquals("2", screen.moonWidgets[3].m_94155_());
        // After the resize the field still shows 2, while moonPhases[3] holds 1.0, the clamped
        // value.
        assertEquals(1.0, TrulyDark.moonPhases[3]);
    }
}
