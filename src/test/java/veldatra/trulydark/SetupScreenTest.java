/*
 * Checks the two ways out of the first-start setup screen: each sets a preset, saves it and
 * returns to the title screen.
 */
package veldatra.trulydark;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;

class SetupScreenTest extends GameTest {
    @Test
    void darkerScalesTheDefaultMoonPhasesSavesAndReturns() throws Exception {
        Minecraft minecraft = start("");
        minecraft.f_91080_.m_6702_().get(1).m_5691_(); // Darker
        assertEquals(0.05, TrulyDark.starlight);
        // Darker multiplies each default phase by 0.3, so 1.0 becomes 0.3 and 0.75 becomes 0.225.
        assertArrayEquals(new double[] {0.3, 0.225, 0.15, 0.075, 0.0, 0.075, 0.15, 0.225}, TrulyDark.moonPhases, 1e-9);
        assertInstanceOf(TitleScreen.class, minecraft.f_91080_);
        assertTrue(configFile().contains("moonPhase0=0.3"));
    }

    @Test
    void escapeAppliesCavesOnly() throws Exception {
        Minecraft minecraft = start("");
        // Setting 0.5 first shows that escape overwrites starlight with the preset's 0.05.
        TrulyDark.starlight = 0.5;
        minecraft.f_91080_.m_7379_();
        assertEquals(0.05, TrulyDark.starlight);
        assertArrayEquals(TrulyDark.DEFAULT_MOON_PHASES, TrulyDark.moonPhases);
        assertTrue(configFile().contains("starlight=0.05"));
        assertInstanceOf(TitleScreen.class, minecraft.f_91080_);
    }
}
