/* Stands in for the game's checkbox: pressing it toggles it. */
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
    private boolean selected;

    /**
     * Ignores position and size, unlike the game's checkbox, which keeps them.
     */
    public Checkbox(int x, int y, int width, int height, Component message, boolean selected) {
        super(message);
        this.selected = selected;
    }

    public boolean m_93840_() { // selected
        return selected;
    }

    @Override
    public void m_5691_() {
        selected = !selected;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        graphics.lines.add((selected ? "[x] " : "[ ] ") + message.getString());
    }
}
