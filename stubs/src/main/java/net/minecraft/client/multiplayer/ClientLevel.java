/* Stands in for the game's client level: it holds the sky darkness and colours that a run sets. */
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ClientLevel extends Level {
    public float skyDarken = 1.0f;
    public Vec3 skyColor = new Vec3(0.5, 0.7, 1.0);
    public Vec3 cloudColor = new Vec3(1.0, 1.0, 1.0);
    public Vec3 fogColor = new Vec3(0.7, 0.8, 1.0);

    public float m_104811_(float partialTick) { // getSkyDarken
        return skyDarken;
    }

    public Vec3 m_171660_(Vec3 cameraPos, float partialTick) { // getSkyColor
        return skyColor;
    }

    public Vec3 m_104808_(float partialTick) { // getCloudColor
        return cloudColor;
    }
}
