/* Stands in for Cloth Config's ConfigBuilder and its screen. */
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder {
    private final List<ConfigCategory> categories = new ArrayList<>();
    private Screen parent;
    private Component title;
    private Runnable saving;

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(Screen parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(Component title) {
        this.title = title;
        return this;
    }

    public ConfigBuilder setSavingRunnable(Runnable saving) {
        this.saving = saving;
        return this;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public ConfigCategory getOrCreateCategory(Component name) {
        for (ConfigCategory c : categories) if (c.name.key.equals(name.key)) return c;
        ConfigCategory c = new ConfigCategory(name);
        categories.add(c);
        return c;
    }

    public Screen build() {
        return new ConfigScreen();
    }

    public class ConfigScreen extends Screen {
        public final List<ConfigCategory> categories = ConfigBuilder.this.categories;

        ConfigScreen() {
            super(title);
        }

        public boolean save() { // with an error: false, nothing saved
            for (var c : categories) for (var e : c.entries) if (e.getError() != null) return false;
            for (var c : categories) c.entries.forEach(AbstractConfigListEntry::save);
            saving.run();
            m_7379_();
            return true;
        }

        /**
         * Goes straight back to the parent, unlike Cloth Config's screen, which first asks for
         * confirmation when there are unsaved edits.
         */
        @Override
        public void m_7379_() {
            f_96541_.m_91152_(parent);
        }

        /**
         * Lists every category and its entries as text lines, whereas Cloth Config shows one
         * category tab at a time.
         */
        @Override
        public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
            graphics.lines.add(f_96539_.getString());
            for (ConfigCategory c : categories) {
                graphics.lines.add(c.name.getString());
                for (var e : c.entries) graphics.lines.add(e.toString());
            }
        }
    }
}
