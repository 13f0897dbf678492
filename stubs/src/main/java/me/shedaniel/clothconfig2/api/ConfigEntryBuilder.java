/* Stands in for Cloth Config's ConfigEntryBuilder. */
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.*;
import net.minecraft.network.chat.Component;

/**
 * Each builder returned here is itself a list entry, whereas Cloth Config's builders produce their
 * entry through build().
 */
public class ConfigEntryBuilder {
    public BooleanToggleBuilder startBooleanToggle(Component label, boolean value) {
        return new BooleanToggleBuilder().start(label, value);
    }

    public StringFieldBuilder startStrField(Component label, String value) {
        return new StringFieldBuilder().start(label, value);
    }

    public DoubleFieldBuilder startDoubleField(Component label, double value) {
        return new DoubleFieldBuilder().start(label, value);
    }

    public TextDescriptionBuilder startTextDescription(Component text) {
        return new TextDescriptionBuilder().start(text, null);
    }
}
