/*
 * The mod. Construction loads the config from trulydark.properties in the config folder and
 * registers the config screen: YetAnotherConfigLib's when installed, else Cloth Config's, else
 * TrulyDarkConfigScreen. The static fields are the config that the screens edit, and saveConfig
 * writes them back. updateLuminance, run by MixinGameRenderer whenever the lightmap is dirty,
 * works out whether darkening applies here, how bright the night and the sky are, and the
 * brightest luminance each lightmap cell may keep; the mixins read the result through isEnabled,
 * darken, visualSkyFactor, darkNetherFog and darkEndFog.
 */
package veldatra.trulydark;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import veldatra.trulydark.integration.cloth.ClothIntegration;
import veldatra.trulydark.integration.yacl.YaclIntegration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

@Mod("trulydark")
public class TrulyDark {
    /**
     * The game's moon brightness by phase: 0 is the full moon, 4 the new moon.
     */
    public static final double[] DEFAULT_MOON_PHASES = {1.0, 0.75, 0.5, 0.25, 0.0, 0.25, 0.5, 0.75};

    public static boolean blockLightOnly = false;
    public static boolean darkOverworld = true;
    public static boolean darkNether = true;
    public static boolean darkEnd = true;
    public static boolean darkDefault = true;
    public static boolean darkSkyless = true;
    public static String biomeBlacklistRaw = "";
    public static double starlight = 0.05;
    public static double[] moonPhases = DEFAULT_MOON_PHASES.clone();

    private static Set<String> biomeBlacklist = Set.of();
    private static boolean setupPrompt;

    private static boolean enabled;
    private static double night = 1.0;
    private static double skyBrightness = 1.0;
    /**
     * The brightest luminance kept for block light b and sky light s, indexed [b][s].
     */
    private static final double[][] LIMITS = new double[16][16];

    public TrulyDark() {
        loadConfig();
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((minecraft, parent) -> configScreen(parent)));
    }

    private static Screen configScreen(Screen parent) {
        if (Platform.isModLoaded("yet_another_config_lib_v3")) return YaclIntegration.build(parent);
        if (Platform.isModLoaded("cloth_config")) return ClothIntegration.build(parent);
        return new TrulyDarkConfigScreen(parent);
    }

    private static Path configFile() {
        return Platform.configDir().resolve("trulydark.properties");
    }

    private static void loadConfig() {
        Properties file = new Properties();
        // No file yet means a first start, which the title screen answers with the setup screen.
        setupPrompt = !Files.exists(configFile());
        try (Reader in = Files.newBufferedReader(configFile())) {
            file.load(in);
        } catch (IOException ignored) {
            // A missing or unreadable file leaves every value at its default.
        }
        blockLightOnly = readBoolean(file, "blockLightOnly", false);
        darkOverworld = readBoolean(file, "darkOverworld", true);
        darkNether = readBoolean(file, "darkNether", true);
        darkEnd = readBoolean(file, "darkEnd", true);
        darkDefault = readBoolean(file, "darkDefault", true);
        darkSkyless = readBoolean(file, "darkSkyless", true);
        biomeBlacklistRaw = file.getProperty("biomeBlacklist", "");
        starlight = readDouble(file, "starlight", 0.05);
        for (int i = 0; i < 8; i++) {
            moonPhases[i] = readDouble(file, "moonPhase" + i, DEFAULT_MOON_PHASES[i]);
        }
        biomeBlacklist = parseBlacklist(biomeBlacklistRaw);
    }

    private static boolean readBoolean(Properties file, String key, boolean defaultValue) {
        String value = file.getProperty(key, "").trim();
        return value.equals("true") || (defaultValue && !value.equals("false"));
    }

    private static double readDouble(Properties file, String key, double defaultValue) {
        try {
            return Double.parseDouble(file.getProperty(key));
        } catch (NullPointerException | NumberFormatException e) {
            return defaultValue;
        }
    }

    public static void saveConfig() {
        Properties file = new Properties();
        file.setProperty("blockLightOnly", String.valueOf(blockLightOnly));
        file.setProperty("darkOverworld", String.valueOf(darkOverworld));
        file.setProperty("darkNether", String.valueOf(darkNether));
        file.setProperty("darkEnd", String.valueOf(darkEnd));
        file.setProperty("darkDefault", String.valueOf(darkDefault));
        file.setProperty("darkSkyless", String.valueOf(darkSkyless));
        file.setProperty("biomeBlacklist", biomeBlacklistRaw == null ? "" : biomeBlacklistRaw);
        file.setProperty("starlight", String.valueOf(starlight));
        for (int i = 0; i < 8; i++) {
            file.setProperty("moonPhase" + i, String.valueOf(moonPhases[i]));
        }
        try {
            Files.createDirectories(Platform.configDir());
            try (Writer out = Files.newBufferedWriter(configFile())) {
                file.store(out, "Truly Dark");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        biomeBlacklist = parseBlacklist(biomeBlacklistRaw);
    }

    /**
     * Comma-separated biome ids, spaces trimmed and empty entries skipped; an id with no namespace
     * is a minecraft: one.
     */
    private static Set<String> parseBlacklist(String raw) {
        Set<String> ids = new HashSet<>();
        for (String id : (raw == null ? "" : raw).split(",")) {
            id = id.trim();
            if (!id.isEmpty()) ids.add(id.contains(":") ? id : "minecraft:" + id);
        }
        return ids;
    }

    /**
     * True on the first call after a start that found no config file, false ever after.
     */
    public static boolean consumeSetupPrompt() {
        boolean prompt = setupPrompt;
        setupPrompt = false;
        return prompt;
    }

    public static void updateLuminance(float tickDelta, Minecraft client, GameRenderer renderer, float prevFlicker) {
        ClientLevel level = client.f_91073_;
        enabled = level != null && dimensionEnabled(level) && !biomeBlacklist.contains(
                level.m_204166_(renderer.m_109153_().m_90588_()).m_203543_()
                        .map(key -> key.m_135782_().toString()).orElse(""));
        if (!enabled) return;

        boolean skyLight = level.m_6042_().f_223549_();
        night = skyLight ? Math.min(1.0, starlight + moonPhases[level.m_46941_()]) : starlight;
        // The game's sky darkness runs from 0.2 at night to 1.0 by day.
        double daylight = Math.max(0.0, Math.min(1.0, (level.m_104811_(tickDelta) - 0.2) / 0.8));
        skyBrightness = daylight + (1.0 - daylight) * night;
        // Block light only leaves sky light as the game has it.
        double sky = blockLightOnly ? 1.0 : skyBrightness;
        for (int b = 0; b < 16; b++) {
            for (int s = 0; s < 16; s++) {
                LIMITS[b][s] = Math.max(Math.min(1.0, b / 15.0 * (1.0 + prevFlicker)), s / 15.0 * sky);
            }
        }
    }

    private static boolean dimensionEnabled(ClientLevel level) {
        ResourceKey<Level> dimension = level.m_46472_();
        if (Level.f_46428_.equals(dimension)) return darkOverworld;
        if (Level.f_46429_.equals(dimension)) return darkNether;
        if (Level.f_46430_.equals(dimension)) return darkEnd;
        return level.m_6042_().f_223549_() ? darkDefault : darkSkyless;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * color is a NativeImage pixel, 0xAABBGGRR. Above the limit for (b, s) its red, green and blue
     * are scaled down to that luminance; alpha stays.
     */
    public static int darken(int color, int b, int s) {
        if (!enabled) return color;
        int red = color & 0xFF;
        int green = (color >> 8) & 0xFF;
        int blue = (color >> 16) & 0xFF;
        double luminance = (0.2126 * red + 0.7152 * green + 0.0722 * blue) / 255.0;
        if (luminance <= LIMITS[b][s]) return color;
        double scale = LIMITS[b][s] / luminance;
        return (color & 0xFF000000) | (int)(blue * scale) << 16 | (int)(green * scale) << 8 | (int)(red * scale);
    }

    public static float visualSkyFactor() {
        return enabled && !blockLightOnly ? (float)skyBrightness : 1.0f;
    }

    public static double darkNetherFog() {
        return enabled && !blockLightOnly ? night : 1.0;
    }

    public static double darkEndFog() {
        return darkNetherFog();
    }
}
