/* Stands in for Cloth Config's TextDescriptionBuilder. */
package me.shedaniel.clothconfig2.impl.builders;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

public class TextDescriptionBuilder extends AbstractConfigListEntry<Void, TextDescriptionBuilder> {
}
