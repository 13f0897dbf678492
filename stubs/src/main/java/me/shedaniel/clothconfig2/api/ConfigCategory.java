/* Stands in for Cloth Config's ConfigCategory: a name and its entries, in order. */
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class ConfigCategory {
    public final Component name;
    public final List<AbstractConfigListEntry<?, ?>> entries = new ArrayList<>();

    ConfigCategory(Component name) {
        this.name = name;
    }

    public void addEntry(AbstractConfigListEntry<?, ?> entry) {
        entries.add(entry);
    }
}
