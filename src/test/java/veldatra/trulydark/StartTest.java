package veldatra.trulydark;

import static org.junit.jupiter.api.Assertions.*;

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

        minecraft = start("");
        assertEquals(List.of("Title Screen"), Main.show(minecraft));
        assertEquals(0.0, TrulyDark.starlight);
    }

    @Test
    void configScreenFollowsTheInstalledLibrary() throws Exception {
        assertInstanceOf(TrulyDarkConfigScreen.class, openConfig(start("")));
        assertInstanceOf(ConfigBuilder.ConfigScreen.class, openConfig(start("cloth_config")));
        assertInstanceOf(YetAnotherConfigLib.ConfigScreen.class, openConfig(start("cloth_config,yet_another_config_lib_v3")));
    }
}
