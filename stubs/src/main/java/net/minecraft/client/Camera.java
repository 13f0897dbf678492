/* Stands in for the game's camera: its block position and the fluid it is in, as a run sets. */
package net.minecraft.client;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.material.FogType;

public class Camera {
    public FogType fogType = FogType.NONE;

    public FogType m_167685_() { // getFluidInCamera
        return fogType;
    }

    public BlockPos m_90588_() { // getBlockPosition
        return new BlockPos();
    }
}
