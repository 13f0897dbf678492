/* Starts the stand-in game with the mod in a fresh game folder, as the README's start does. */
package veldatra.trulydark;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.io.TempDir;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;

abstract class GameTest {
    @TempDir
    Path gameDir;

    Minecraft start(String mods) throws Exception {
        System.setProperty("gameDir", gameDir.toString());
        System.setProperty("mods", mods);
        return Main.start(TrulyDark.class.getName());
    }

    Screen openConfig(Minecraft minecraft) {
        return Main.openConfig(minecraft);
    }

    String configFile() throws Exception {
        return Files.readString(gameDir.resolve("config/trulydark.properties"));
    }

    /** One client tick, which marks the lightmap dirty, then one rendered frame. */
    static void frame(Minecraft minecraft) {
        minecraft.f_91063_.m_109154_().m_109880_();
        minecraft.f_91063_.m_109089_(0.0f, 0L, new PoseStack());
    }
}
