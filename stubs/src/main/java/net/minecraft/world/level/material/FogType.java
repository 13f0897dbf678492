/* Stands in for the game's fog types, by what the camera is in. */
package net.minecraft.world.level.material;

public enum FogType {
    LAVA, WATER, POWDER_SNOW, NONE
}
