/* Stands in for YetAnotherConfigLib's YetAnotherConfigLib and its screen. */
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class YetAnotherConfigLib {
    Component title;
    final List<ConfigCategory> categories = new ArrayList<>();
    Runnable save;

    public static Builder createBuilder() { return new Builder(); }
    public Screen generateScreen(Screen parent) { return new ConfigScreen(parent); }

    public class ConfigScreen extends Screen {
        public final List<ConfigCategory> categories = YetAnotherConfigLib.this.categories;
        private final Screen parent;

        ConfigScreen(Screen parent) { super(title); this.parent = parent; }

        public void save() {
            for (ConfigCategory c : categories) for (Option<?> o : c.options) o.applyValue();
            save.run();
        }

        @Override public void m_7379_() { f_96541_.m_91152_(parent); } // onClose, unsaved

        /**
         * Writes the title, category names and option values into the text lines the tests read;
         * the library's screen draws widgets instead.
         */
        @Override public void m_88315_(GuiGraphics g, int x, int y, float delta) { // render
            g.lines.add(title.getString());
            for (ConfigCategory c : categories) {
                g.lines.add(c.name.getString());
                for (Option<?> o : c.options) g.lines.add(o.name.getString()
                        + (o instanceof LabelOption ? "" : ": " + o.pending));
            }
        }
    }

    public static class Builder extends YetAnotherConfigLib {
        public Builder title(Component t) { title = t; return this; }
        public Builder category(ConfigCategory c) { categories.add(c); return this; }
        public Builder save(Runnable s) { save = s; return this; }
        public YetAnotherConfigLib build() { return this; }
    }
}
