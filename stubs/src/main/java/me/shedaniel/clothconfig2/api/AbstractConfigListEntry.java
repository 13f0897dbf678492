/* Stands in for Cloth Config's entry, which is its own builder; a text description has no value. */
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

@SuppressWarnings("unchecked")
public class AbstractConfigListEntry<T, B extends AbstractConfigListEntry<T, B>> {
    public Component label;
    public Object value;
    public Object defaultValue;
    public Component tooltip;
    public Consumer<Object> saveConsumer = v -> { };
    public double min = -Double.MAX_VALUE;
    public double max = Double.MAX_VALUE;

    protected B start(Component label, T value) {
        this.label = label;
        this.value = value;
        return (B) this;
    }

    public B setDefaultValue(T value) {
        defaultValue = value;
        return (B) this;
    }

    public B setTooltip(Component tooltip) {
        this.tooltip = tooltip;
        return (B) this;
    }

    public B setSaveConsumer(Consumer<T> consumer) {
        saveConsumer = v -> consumer.accept((T) v);
        return (B) this;
    }

    public B build() {
        return (B) this;
    }

    /**
     * Cloth Config's entry reports an error as an Optional of a text component, whereas this stub
     * gives a plain String.
     */
    public String getError() { // null when the value is fine
        return value instanceof Double d && !(d >= min && d <= max) ? "out of range" : null;
    }

    public void save() {
        saveConsumer.accept(value);
    }

    @Override
    public String toString() {
        return label.getString() + (value == null ? "" : ": " + value);
    }
}
