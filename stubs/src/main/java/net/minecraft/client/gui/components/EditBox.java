/* Stands in for the game's text box, with its default length limit of 32. */
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;

    /**
     * Ignores the font, position and size, unlike the game's text box, which uses them.
     */
    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(message);
    }

    public void m_94199_(int maxLength) { // setMaxLength
        this.maxLength = maxLength;
        m_94144_(value);
    }

    public void m_94144_(String value) { // setValue
        this.value = value.length() > maxLength ? value.substring(0, maxLength) : value;
    }

    public String m_94155_() { // getValue
        return value;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        graphics.lines.add(message.getString() + ": " + value);
    }
}
