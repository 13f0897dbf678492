/*
 * Stands in for the game's screen: init sets the client, size and font, clears the widgets and
 * calls m_7856_; resize inits again; drawing it draws its widgets.
 */
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_; // title
    protected Minecraft f_96541_; // minecraft
    public int f_96543_; // width
    public int f_96544_; // height
    protected Font f_96547_; // font
    private final List<AbstractWidget> children = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public final void m_6575_(Minecraft minecraft, int width, int height) { // init
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        children.clear();
        m_7856_();
    }

    public void m_6574_(Minecraft minecraft, int width, int height) { // resize
        m_6575_(minecraft, width, height);
    }

    protected void m_7856_() { // init
    }

    public void m_7861_() { // removed
    }

    public void m_7379_() { // onClose
        f_96541_.m_91152_(null);
    }

    protected <T extends AbstractWidget> T m_142416_(T widget) { // addRenderableWidget
        children.add(widget);
        return widget;
    }

    public List<AbstractWidget> m_6702_() { // children
        return children;
    }

    public void m_280273_(GuiGraphics graphics) { // renderBackground
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) { // render
        for (AbstractWidget widget : children) widget.m_88315_(graphics, mouseX, mouseY, delta);
    }
}
