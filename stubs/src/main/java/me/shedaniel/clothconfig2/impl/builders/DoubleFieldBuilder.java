/* Stands in for Cloth Config's DoubleFieldBuilder; its entry checks min and max. */
package me.shedaniel.clothconfig2.impl.builders;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

public class DoubleFieldBuilder extends AbstractConfigListEntry<Double, DoubleFieldBuilder> {
    public DoubleFieldBuilder setMin(double min) {
        this.min = min;
        return this;
    }

    public DoubleFieldBuilder setMax(double max) {
        this.max = max;
        return this;
    }
}
