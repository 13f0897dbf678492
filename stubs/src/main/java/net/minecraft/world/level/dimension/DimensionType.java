/* Stands in for the game's dimension type: whether it has sky light. */
package net.minecraft.world.level.dimension;

public record DimensionType(boolean f_223549_) { // hasSkyLight
}
