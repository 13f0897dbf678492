/*
 * Checks what a start does with the config file: with none it opens the setup screen, a bad value
 * falls back to its default, and the config screen follows the installed library.
 */
package veldatra.trulydark;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Main;

class StartTest extends GameTest {
    @Test
    void firstStartShowsTheSetupScreenAndTheNextTheTitleScreen() throws Exception {
        Minecraft minecraft = start("");
        assertInstanceOf(TrulyDarkSetupScreen.class, minecraft.f_91080_);
        assertEquals("Welcome to Truly Dark", Main.show(minecraft).get(0));
        minecraft.f_91080_.m_6702_().get(2).m_5691_(); // Truly dark
        assertInstanceOf(TitleScreen.class, minecraft.f_91080_);

        // The file saved by the first start now exists, so this start goes straight to the title
        // screen with starlight 0.0 as chosen.
        minecraft = start("");
        assertEquals(List.of("Title Screen"), Main.show(minecraft));
        assertEquals(0.0, TrulyDark.starlight);
    }

    @Test
    void badValuesInTheFileKeepTheirDefaults() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        // abc throws NumberFormatException and maybe is neither true nor false, so both keep
        // defaults; moonPhase3 is absent, so parseDouble(null) throws NullPointerException and
        // 0.25 stays.
        Files.writeString(gameDir.resolve("config/trulydark.properties"), "starlight=abc\ndarkEnd=maybe\nmoonPhase2=0.1\n");
        Minecraft minecraft = start("");
        assertInstanceOf(TitleScreen.class, minecraft.f_91080_);
        assertEquals(0.05, TrulyDark.starlight);
        assertTrue(TrulyDark.darkEnd);
        assertEquals(0.1, TrulyDark.moonPhases[2]);
        assertEquals(0.25, TrulyDark.moonPhases[3]);
    }

    @Test
    void configScreenFollowsTheInstalledLibrary() throws Exception {
        assertInstanceOf(TrulyDarkConfigScreen.class, openConfig(start("")));
        assertInstanceOf(ConfigBuilder.ConfigScreen.class, openConfig(start("cloth_config")));
        // With both libraries YACL's screen wins because configScreen checks it first.
        assertInstanceOf(YetAnotherConfigLib.ConfigScreen.class, openConfig(start("cloth_config,yet_another_config_lib_v3")));
    }
}
