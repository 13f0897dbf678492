/*
 * Renders frames on a client level that each test sets up and checks what darkening did to the
 * lightmap, sky, clouds and fog. frame marks the lightmap dirty, so updateLuminance recomputes
 * from the current level and config; after changing either, a test must call frame again.
 */
package veldatra.trulydark;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

/** Overworld, night, new moon, default config, a lightmap of 0xFF404040. */
class DarknessTest extends GameTest {
    Minecraft minecraft;
    ClientLevel level = new ClientLevel();
    NativeImage lightmap;

    /**
     * skyDarken 0.2 makes daylight 0 and moon phase 4 adds 0.0, so night and skyBrightness both
     * equal starlight, 0.05.
     */
    @BeforeEach
    void night() throws Exception {
        minecraft = start("");
        level.skyDarken = 0.2f;
        level.moonPhase = 4;
        minecraft.f_91073_ = level;
        lightmap = minecraft.f_91063_.m_109154_().texture().m_117991_();
        for (int b = 0; b < 16; b++) {
            for (int s = 0; s < 16; s++) lightmap.m_84988_(b, s, 0xFF404040);
        }
    }

    @Test
    void lightmapIsDarkenedWithinItsLimits() {
        frame(minecraft);
        // Luminance of 0x40 grey is 64 / 255, about 0.251. The limit for (0, 0) is 0, so black;
        // (15, 0) is 1 and (4, 0) is 4 / 15, about 0.267 with flicker 0, so both stay; (0, 15) is
        // 0.05, scaling 64 by 0.199 to 12, 0x0C.
        assertEquals(0xFF000000, lightmap.m_84985_(0, 0));
        assertEquals(0xFF404040, lightmap.m_84985_(15, 0));
        assertEquals(0xFF404040, lightmap.m_84985_(4, 0));
        assertEquals(0xFF0C0C0C, lightmap.m_84985_(0, 15));
        assertEquals(0, minecraft.m_91307_().depth);
    }

    @Test
    void lightmapStaysWhereDarkeningIsOff() {
        TrulyDark.darkOverworld = false;
        frame(minecraft);
        assertEquals(0xFF404040, lightmap.m_84985_(0, 0));

        TrulyDark.darkOverworld = true;
        // saveConfig is what reparses the blacklist: the blank entry is dropped and lush_caves
        // gains minecraft:.
        TrulyDark.biomeBlacklistRaw = "minecraft:deep_dark, ,lush_caves";
        TrulyDark.saveConfig();
        level.biome = "minecraft:lush_caves";
        frame(minecraft);
        assertEquals(0xFF404040, lightmap.m_84985_(0, 0));

        level.biome = "minecraft:plains";
        level.dimension = new ResourceKey<>("example:caverns");
        level.dimensionType = new DimensionType(false);
        TrulyDark.darkSkyless = false;
        frame(minecraft);
        assertEquals(0xFF404040, lightmap.m_84985_(0, 0));
    }

    @Test
    void fullMoonLightsTheSkyLitCells() {
        // Phase 0 gives night min(1.0, 0.05 + 1.0) = 1.0, so sky light 15 keeps limit 1 while (0,
        // 0) still goes black.
        level.moonPhase = 0;
        frame(minecraft);
        assertEquals(0xFF404040, lightmap.m_84985_(0, 15));
        assertEquals(0xFF000000, lightmap.m_84985_(0, 0));
    }

    @Test
    void blockLightOnlyLeavesSkyLightAndSkyAlone() {
        // The sky term of each limit becomes 1.0 and visualSkyFactor 1.0, so the sky colour object
        // is expected back unchanged.
        TrulyDark.blockLightOnly = true;
        frame(minecraft);
        assertEquals(0xFF404040, lightmap.m_84985_(0, 15));
        assertEquals(0xFF000000, lightmap.m_84985_(0, 0));
        assertSame(level.skyColor, level.m_171660_(new Vec3(0, 0, 0), 0.0f));
    }

    @Test
    void skyAndCloudsFollowTheNight() {
        level.skyColor = new Vec3(0.4, 0.6, 1.0);
        frame(minecraft);
        Vec3 sky = level.m_171660_(new Vec3(0, 0, 0), 0.0f);
        // 0.4 and 1.0 scaled by skyBrightness 0.05 give 0.02 and 0.05.
        assertEquals(0.02, sky.f_82479_, 1e-6);
        assertEquals(0.05, sky.f_82481_, 1e-6);
        assertEquals(0.05, level.m_104808_(0.0f).f_82480_, 1e-6);
    }

    @Test
    void overworldFogDarkensInOpenAirOnly() {
        level.fogColor = new Vec3(0.6, 0.8, 1.0);
        frame(minecraft);
        FogRenderer.m_109018_(minecraft.f_91063_.m_109153_(), 0.0f, level, 12, 0.0f);
        // 0.6, 0.8 and 1.0 times 0.05; in water the fog is expected untouched.
        assertArrayEquals(new float[] {0.03f, 0.04f, 0.05f, 0.0f}, RenderSystem.clearColor, 1e-6f);
        assertArrayEquals(new float[] {0.03f, 0.04f, 0.05f}, RenderSystem.shaderFogColor, 1e-6f);

        minecraft.f_91063_.m_109153_().fogType = FogType.WATER;
        FogRenderer.m_109018_(minecraft.f_91063_.m_109153_(), 0.0f, level, 12, 0.0f);
        assertArrayEquals(new float[] {0.6f, 0.8f, 1.0f, 0.0f}, RenderSystem.clearColor, 1e-6f);
    }

    @Test
    void netherAndEndFogDarkenToTheFloorWithTheirSwitches() {
        Vec3 fog = new Vec3(0.2, 0.03, 0.03);
        level.dimensionType = new DimensionType(false);
        level.dimension = Level.f_46429_;
        frame(minecraft);
        // Without sky light, night is starlight alone, 0.05, yet red and green are both expected
        // at 0.03, not the 0.01 of 0.2 × 0.05.
        Vec3 nether = new DimensionSpecialEffects.NetherEffects().m_5927_(fog, 1.0f);
        assertEquals(0.03, nether.f_82479_, 1e-6);
        assertEquals(0.03, nether.f_82480_, 1e-6);

        TrulyDark.darkEnd = false;
        level.dimension = Level.f_46430_;
        frame(minecraft);
        assertSame(fog, new DimensionSpecialEffects.EndEffects().m_5927_(fog, 1.0f));
    }
}
