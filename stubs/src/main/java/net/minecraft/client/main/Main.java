/*
 * Stands in for the game's start, doing the host's part and no more: it constructs the @Mod class
 * named on the command line, creates the client, opens the title screen, runs the queued tasks and
 * prints what the current screen shows. System properties choose the game folder (gameDir, see
 * FMLPaths) and the installed mods (mods, see ModList).
 */
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.fml.common.Mod;

public class Main {
    public static void main(String[] args) throws Exception {
        Minecraft minecraft = start(args[0]);
        System.out.println(String.join("\n", show(minecraft)));
    }

    public static Minecraft start(String modClass) throws Exception {
        Class<?> mod = Class.forName(modClass);
        Component.loadLanguage("minecraft");
        Component.loadLanguage(mod.getAnnotation(Mod.class).value());
        mod.getConstructor().newInstance();
        Minecraft minecraft = new Minecraft();
        minecraft.m_91152_(new TitleScreen());
        minecraft.m_18699_();
        return minecraft;
    }

    public static java.util.List<String> show(Minecraft minecraft) {
        GuiGraphics graphics = new GuiGraphics();
        minecraft.f_91080_.m_88315_(graphics, 0, 0, 0);
        return graphics.lines;
    }
}
