/* Stands in for the game's button and its builder: pressing it runs its OnPress. */
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;

    private Button(Component message, OnPress onPress) {
        super(message);
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component message, OnPress onPress) { // builder
        return new Builder(new Button(message, onPress));
    }

    @Override
    public void m_5691_() {
        onPress.m_93750_(this);
    }

    public interface OnPress {
        void m_93750_(Button button); // onPress
    }

    public static class Builder {
        private final Button button;

        private Builder(Button button) {
            this.button = button;
        }

        /**
         * Ignores the bounds, unlike the game's builder, which sets the button's position and
         * size.
         */
        public Builder m_252987_(int x, int y, int width, int height) { // bounds
            return this;
        }

        public Builder m_257505_(Tooltip tooltip) { // tooltip
            button.m_257544_(tooltip);
            return this;
        }

        public Button m_253136_() { // build
            return button;
        }
    }
}
