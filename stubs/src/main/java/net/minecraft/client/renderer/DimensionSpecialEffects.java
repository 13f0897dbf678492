/* Stands in for the game's per-dimension effects: the fog colour comes back as it went in. */
package net.minecraft.client.renderer;

import net.minecraft.world.phys.Vec3;

public abstract class DimensionSpecialEffects {
    public abstract Vec3 m_5927_(Vec3 fogColor, float brightness); // getBrightnessDependentFogColor

    public static class NetherEffects extends DimensionSpecialEffects {
        @Override
        public Vec3 m_5927_(Vec3 fogColor, float brightness) {
            return fogColor;
        }
    }

    public static class EndEffects extends DimensionSpecialEffects {
        @Override
        public Vec3 m_5927_(Vec3 fogColor, float brightness) {
            return fogColor;
        }
    }
}
