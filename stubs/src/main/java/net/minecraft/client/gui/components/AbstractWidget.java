/* Stands in for the game's widget: a label and a tooltip; drawing it writes its label. */
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class AbstractWidget {
    protected Component message;
    public Tooltip tooltip;

    public AbstractWidget(Component message) {
        this.message = message;
    }

    public Component m_6035_() { // getMessage
        return message;
    }

    public void m_257544_(Tooltip tooltip) { // setTooltip
        this.tooltip = tooltip;
    }

    public void m_5691_() { // onPress
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) { // render
        graphics.lines.add(message.getString());
    }
}
