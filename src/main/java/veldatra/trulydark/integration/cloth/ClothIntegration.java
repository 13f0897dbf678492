/*
 * Builds a Cloth Config screen whose entries are bound to TrulyDark's static config fields through
 * getter and setter lambdas. build() creates a general category of toggles and the biome blacklist
 * string, adds a shader note only when iris or oculus is loaded, then adds a night lighting
 * category with starlight and eight moon phase numbers. The three add helpers share one pattern:
 * the label and tooltip keys come from the entry key, the getter is read once for the starting
 * value, and the setter runs when the screen is saved before TrulyDark.saveConfig.
 */
package veldatra.trulydark.integration.cloth;

import veldatra.trulydark.Platform;
import veldatra.trulydark.TrulyDark;

import java.util.function.Consumer;
import java.util.function.Supplier;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import me.shedaniel.clothconfig2.impl.builders.BooleanToggleBuilder;
import me.shedaniel.clothconfig2.impl.builders.DoubleFieldBuilder;
import me.shedaniel.clothconfig2.impl.builders.StringFieldBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Builds the config screen with Cloth Config, split into a general and a
 * night lighting category. Entries read and write {@link TrulyDark}'s config
 * fields directly; saving is delegated to {@link TrulyDark#saveConfig}.
 */
public final class ClothIntegration {

    /**
     * Only static methods are used, so the private constructor blocks instances.
     */
    private ClothIntegration() {
    }

    /**
     * Each call builds a fresh screen, so every getter is read again and values edited elsewhere
     * show up the next time the screen opens.
     */
    public static Screen build(Screen parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.m_237115_("config.trulydark.title"))
                .setSavingRunnable(TrulyDark::saveConfig);

        // One entry builder is shared by every helper call, and each entry is created and added in
        // call order, which is the order the user sees.
        ConfigEntryBuilder entries = builder.entryBuilder();
        // The general category is created first, so it is the first tab, and it reuses the screen
        // title component as its name.
        ConfigCategory general = builder.getOrCreateCategory(
                Component.m_237115_("config.trulydark.title"));

        // The boolean passed after the key is what Cloth's reset button restores, and it is
        // independent of whatever TrulyDark loads at startup.
        addBool(general, entries, "block_light_only", false,
                () -> TrulyDark.blockLightOnly, v -> TrulyDark.blockLightOnly = v);
        addBool(general, entries, "dark_overworld", true,
                () -> TrulyDark.darkOverworld, v -> TrulyDark.darkOverworld = v);
        addBool(general, entries, "dark_nether", true,
                () -> TrulyDark.darkNether, v -> TrulyDark.darkNether = v);
        addBool(general, entries, "dark_end", true,
                () -> TrulyDark.darkEnd, v -> TrulyDark.darkEnd = v);
        addBool(general, entries, "dark_default", true,
                () -> TrulyDark.darkDefault, v -> TrulyDark.darkDefault = v);
        addBool(general, entries, "dark_skyless", true,
                () -> TrulyDark.darkSkyless, v -> TrulyDark.darkSkyless = v);
        // The getter turns a null raw blacklist into an empty string, so the field always starts
        // from a real string that matches the empty default.
        addString(general, entries, "biome_blacklist", "",
                () -> TrulyDark.biomeBlacklistRaw == null ? "" : TrulyDark.biomeBlacklistRaw,
                v -> TrulyDark.biomeBlacklistRaw = v);

        // Static informational note, not a config option — shown when a shader mod is loaded.
        if (Platform.isModLoaded("iris") || Platform.isModLoaded("oculus")) {
            // A text description has no save consumer, so it writes no field on save.
            general.addEntry(entries
                    .startTextDescription(Component.m_237115_("config.trulydark.shader_warning"))
                    .build());
        }

        ConfigCategory night = builder.getOrCreateCategory(
                Component.m_237115_("config.trulydark.category.night_lighting"));

        // The range 0.0 to 1.0 is checked by the field; for example, typing 1.5 is out of range,
        // while the default 0.05 is inside it.
        addDouble(night, entries, "starlight", 0.05, 0.0, 1.0,
                () -> TrulyDark.starlight, v -> TrulyDark.starlight = v);
        for (int i = 0; i < 8; i++) {
            // The loop variable changes on each pass, so the lambdas need this final copy; without
            // it they would not compile. Index 7 must stay within both DEFAULT_MOON_PHASES and
            // moonPhases.
            final int phase = i;
            // The keys run from moon_phase_0 to moon_phase_7, and each default comes from the
            // matching DEFAULT_MOON_PHASES slot, so a reset restores that phase's own value.
            addDouble(night, entries, "moon_phase_" + phase,
                    TrulyDark.DEFAULT_MOON_PHASES[phase], 0.0, 1.0,
                    () -> TrulyDark.moonPhases[phase],
                    v -> TrulyDark.moonPhases[phase] = v);
        }

        return builder.build();
    }

    /**
     * The key builds both translation keys; for example, dark_end gives
     * config.trulydark.label.dark_end and config.trulydark.help.dark_end.
     */
    private static void addBool(ConfigCategory category, ConfigEntryBuilder entries, String key,
                                boolean defaultValue, Supplier<Boolean> getter, Consumer<Boolean> setter) {
        // getter.get() is read only once, here, so the toggle shows the field's value at build
        // time and ignores later changes until the screen is rebuilt.
        BooleanToggleBuilder toggle = entries.startBooleanToggle(
                        Component.m_237115_("config.trulydark.label." + key), getter.get())
                .setDefaultValue(defaultValue)
                .setTooltip(Component.m_237115_("config.trulydark.help." + key))
                .setSaveConsumer(setter);
        category.addEntry(toggle.build());
    }

    private static void addString(ConfigCategory category, ConfigEntryBuilder entries, String key,
                                  String defaultValue, Supplier<String> getter, Consumer<String> setter) {
        StringFieldBuilder field = entries.startStrField(
                        Component.m_237115_("config.trulydark.label." + key), getter.get())
                .setDefaultValue(defaultValue)
                .setTooltip(Component.m_237115_("config.trulydark.help." + key))
                .setSaveConsumer(setter);
        category.addEntry(field.build());
    }

    /**
     * min and max are passed straight through, so every caller sets its own range; all callers in
     * build() use 0.0 to 1.0.
     */
    private static void addDouble(ConfigCategory category, ConfigEntryBuilder entries, String key,
                                  double defaultValue, double min, double max,
                                  Supplier<Double> getter, Consumer<Double> setter) {
        DoubleFieldBuilder field = entries.startDoubleField(
                        Component.m_237115_("config.trulydark.label." + key), getter.get())
                .setDefaultValue(defaultValue)
                .setMin(min)
                .setMax(max)
                .setTooltip(Component.m_237115_("config.trulydark.help." + key))
                .setSaveConsumer(setter);
        category.addEntry(field.build());
    }
}
