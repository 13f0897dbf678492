/* Stands in for Forge's mod list: the installed mod ids are the comma-separated system property mods. */
package net.minecraftforge.fml;

import java.util.Arrays;

public class ModList {
    private static final ModList INSTANCE = new ModList();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return Arrays.asList(System.getProperty("mods", "").split(",")).contains(modId);
    }
}
