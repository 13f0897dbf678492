/* Stands in for Cloth Config's BooleanToggleBuilder. */
package me.shedaniel.clothconfig2.impl.builders;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

public class BooleanToggleBuilder extends AbstractConfigListEntry<Boolean, BooleanToggleBuilder> {
}
