/*
 * Stands in for the game's level: it holds what a run sets, its dimension, dimension type, moon
 * phase and the one biome it answers for every position.
 */
package net.minecraft.world.level;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.dimension.DimensionType;

public class Level {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>("minecraft:overworld"); // OVERWORLD
    public static final ResourceKey<Level> f_46429_ = new ResourceKey<>("minecraft:the_nether"); // NETHER
    public static final ResourceKey<Level> f_46430_ = new ResourceKey<>("minecraft:the_end"); // END

    public ResourceKey<Level> dimension = f_46428_;
    public DimensionType dimensionType = new DimensionType(true);
    public int moonPhase;
    public String biome = "minecraft:plains";

    public ResourceKey<Level> m_46472_() { // dimension
        return dimension;
    }

    public DimensionType m_6042_() { // dimensionType
        return dimensionType;
    }

    public int m_46941_() { // getMoonPhase
        return moonPhase;
    }

    public Holder<Biome> m_204166_(BlockPos pos) { // getBiome
        return () -> Optional.of(new ResourceKey<>(biome));
    }
}
