/*
 * Stands in for the game's client: the level, the open screen, the font, the game renderer, the
 * profiler and the queue of tasks that the game loop runs later.
 */
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.util.profiling.ProfilerFiller;

public class Minecraft {
    private static Minecraft instance;
    public ClientLevel f_91073_; // level
    public Screen f_91080_; // screen
    public final Font f_91062_ = new Font(); // font
    public final GameRenderer f_91063_; // gameRenderer
    private final ProfilerFiller profiler = new ProfilerFiller();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public Minecraft() {
        instance = this;
        f_91063_ = new GameRenderer(this);
    }

    public static Minecraft m_91087_() { // getInstance
        return instance;
    }

    public void m_6937_(Runnable task) { // execute: queued for the game loop
        tasks.add(task);
    }

    public void m_18699_() { // runAllTasks, as the game loop does each frame
        while (!tasks.isEmpty()) tasks.poll().run();
    }

    public void m_91152_(Screen screen) { // setScreen
        if (f_91080_ != null) f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, 427, 240);
    }

    public ProfilerFiller m_91307_() { // getProfiler
        return profiler;
    }
}
