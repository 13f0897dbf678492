/* Stands in for Cloth Config's StringFieldBuilder. */
package me.shedaniel.clothconfig2.impl.builders;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

public class StringFieldBuilder extends AbstractConfigListEntry<String, StringFieldBuilder> {
}
