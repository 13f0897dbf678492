/* Stands in for Forge's paths: the game folder is the system property gameDir (default run). */
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR, CONFIGDIR;

    public Path get() {
        Path game = Path.of(System.getProperty("gameDir", "run"));
        return this == GAMEDIR ? game : game.resolve("config");
    }
}
