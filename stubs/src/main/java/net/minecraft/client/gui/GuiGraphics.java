/* Stands in for the game's drawing context: it keeps each drawn text as a line, in order. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> lines = new ArrayList<>();

    public void m_280653_(Font font, Component text, int x, int y, int color) { // drawCenteredString
        lines.add(text.getString());
    }
}
