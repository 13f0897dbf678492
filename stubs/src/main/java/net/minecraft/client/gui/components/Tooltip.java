/* Stands in for the game's tooltip: it holds its text. */
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Tooltip {
    public final Component text;

    private Tooltip(Component text) {
        this.text = text;
    }

    public static Tooltip m_257550_(Component text) { // create
        return new Tooltip(text);
    }
}
