/*
 * Asks the loader what the mod needs of it: whether another mod is installed, and where the
 * config folder is.
 */
package veldatra.trulydark;

import java.nio.file.Path;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLPaths;

public final class Platform {
    private Platform() {
    }

    public static boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }

    public static Path configDir() {
        return FMLPaths.CONFIGDIR.get();
    }
}
