/* Stands in for the game's title screen: it draws its title and has no widgets. */
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    public TitleScreen() {
        super(Component.m_237115_("narrator.screen.title"));
    }

    @Override
    protected void m_7856_() {
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        graphics.m_280653_(f_96547_, f_96539_, f_96543_ / 2, 5, 0xFFFFFF);
        super.m_88315_(graphics, mouseX, mouseY, delta);
    }
}
