/*
 * Stands in for the game's start, doing the host's part and no more: it constructs the @Mod class
 * named on the command line, creates the client, opens the title screen, runs the queued tasks and
 * prints what the current screen shows. Each further argument is what a user does next, and the
 * screen is printed again after it: a widget's label presses it, "label=text" types into a text
 * box, "escape" leaves the screen, "resize" resizes the window to 640 x 360 and "config" opens the
 * mod's config screen as the mods list does.
 * System properties choose the game folder (gameDir, see FMLPaths) and the installed mods (mods,
 * see ModList).
 */
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

public class Main {
    public static void main(String[] args) throws Exception {
        Minecraft minecraft = start(args[0]);
        System.out.println(String.join("\n", show(minecraft)));
        for (int i = 1; i < args.length; i++) {
            String[] action = args[i].split("=", 2);
            Screen screen = minecraft.f_91080_;
            if (args[i].equals("escape")) screen.m_7379_();
            else if (args[i].equals("resize")) screen.m_6574_(minecraft, 640, 360);
            else if (args[i].equals("config")) openConfig(minecraft);
            else for (AbstractWidget widget : screen.m_6702_()) {
                if (!widget.m_6035_().getString().equals(action[0])) continue;
                if (action.length == 2) ((EditBox)widget).m_94144_(action[1]);
                else widget.m_5691_();
            }
            minecraft.m_18699_();
            System.out.println("\n> " + args[i] + "\n" + String.join("\n", show(minecraft)));
        }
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

    /** Opens the mod's registered config screen over the current one, as the mods list does. */
    public static Screen openConfig(Minecraft minecraft) {
        Screen screen = ModLoadingContext.get().getExtension(ConfigScreenHandler.ConfigScreenFactory.class)
                .screenFunction().apply(minecraft, minecraft.f_91080_);
        minecraft.m_91152_(screen);
        return screen;
    }

    public static java.util.List<String> show(Minecraft minecraft) {
        GuiGraphics graphics = new GuiGraphics();
        minecraft.f_91080_.m_88315_(graphics, 0, 0, 0);
        return graphics.lines;
    }
}
