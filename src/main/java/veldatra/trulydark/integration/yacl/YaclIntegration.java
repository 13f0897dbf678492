/*
 * Builds the same two category config screen as the Cloth version, but with YetAnotherConfigLib.
 * The bool, string and doubleSlider helpers each return one Option whose binding pairs a default
 * with a getter and setter on TrulyDark's static fields. build() gathers the general options, adds
 * a label only when a shader mod is loaded, then adds starlight and eight moon phase sliders. It
 * assembles both categories into a YetAnotherConfigLib that runs TrulyDark.saveConfig on save and
 * opens over the given parent.
 */
package veldatra.trulydark.integration.yacl;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.LabelOption;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.BooleanControllerBuilder;
import dev.isxander.yacl3.api.controller.DoubleSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.StringControllerBuilder;

import veldatra.trulydark.Platform;
import veldatra.trulydark.TrulyDark;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Builds the config screen with YetAnotherConfigLib, split into a general and
 * a night lighting category. Plain bindings to the raw
 * {@link veldatra.trulydark.TrulyDark} config fields.
 */
public final class YaclIntegration {

    /**
     * Only static methods are used, so the private constructor blocks instances.
     */
    private YaclIntegration() {
    }

    public static Screen build(Screen parent) {
        // Options appear in the order they are chained here. This category's name is the same
        // component as the screen title.
        ConfigCategory.Builder general = ConfigCategory.createBuilder()
                .name(Component.m_237115_("config.trulydark.title"))
                .option(bool("block_light_only", false,
                        () -> TrulyDark.blockLightOnly, v -> TrulyDark.blockLightOnly = v))
                .option(bool("dark_overworld", true,
                        () -> TrulyDark.darkOverworld, v -> TrulyDark.darkOverworld = v))
                .option(bool("dark_nether", true,
                        () -> TrulyDark.darkNether, v -> TrulyDark.darkNether = v))
                .option(bool("dark_end", true,
                        () -> TrulyDark.darkEnd, v -> TrulyDark.darkEnd = v))
                .option(bool("dark_default", true,
                        () -> TrulyDark.darkDefault, v -> TrulyDark.darkDefault = v))
                .option(bool("dark_skyless", true,
                        () -> TrulyDark.darkSkyless, v -> TrulyDark.darkSkyless = v))
                .option(string("biome_blacklist", "",
                        () -> TrulyDark.biomeBlacklistRaw == null ? "" : TrulyDark.biomeBlacklistRaw,
                        v -> TrulyDark.biomeBlacklistRaw = v));

        // Static informational note, not a config option — shown when a shader mod is loaded.
        if (Platform.isModLoaded("iris") || Platform.isModLoaded("oculus")) {
            // A LabelOption only shows text and has no binding, so saving writes nothing for it.
            general.option(LabelOption.create(Component.m_237115_("config.trulydark.shader_warning")));
        }

        // Starlight is added first, so it sits above the phase sliders. Its reset default of 0.05
        // lies on the slider grid, at twenty steps of 0.0025.
        ConfigCategory.Builder night = ConfigCategory.createBuilder()
                .name(Component.m_237115_("config.trulydark.category.night_lighting"))
                .option(doubleSlider("starlight", 0.05,
                        () -> TrulyDark.starlight, v -> TrulyDark.starlight = v));
        for (int i = 0; i < 8; i++) {
            // The lambdas capture this final copy, because the loop counter is not effectively
            // final. Phases 0 to 7 need both TrulyDark arrays to hold at least eight entries.
            final int phase = i;
            night.option(doubleSlider("moon_phase_" + phase,
                    TrulyDark.DEFAULT_MOON_PHASES[phase],
                    () -> TrulyDark.moonPhases[phase],
                    v -> TrulyDark.moonPhases[phase] = v));
        }

        // The general category is added before the night category, so it is the first tab. The
        // save runnable persists the values that the bindings have written into TrulyDark's
        // fields.
        YetAnotherConfigLib yaclScreen = YetAnotherConfigLib.createBuilder()
                .title(Component.m_237115_("config.trulydark.title"))
                .category(general.build())
                .category(night.build())
                .save(TrulyDark::saveConfig)
                .build();
        return yaclScreen.generateScreen(parent);
    }

    /**
     * The binding takes the reset default, a getter used to show the current value, and a setter
     * used to write it back, so the option holds no copy of the field itself.
     */
    private static Option<Boolean> bool(String key, boolean defaultValue,
                                        Supplier<Boolean> getter, Consumer<Boolean> setter) {
        return Option.<Boolean>createBuilder()
                .name(Component.m_237115_("config.trulydark.label." + key))
                .description(OptionDescription.of(Component.m_237115_("config.trulydark.help." + key)))
                .binding(defaultValue, getter, setter)
                .controller(BooleanControllerBuilder::create)
                .build();
    }

    /**
     * The only caller passes an empty default together with a getter that turns null into an empty
     * string, so the option always starts from a non-null string.
     */
    private static Option<String> string(String key, String defaultValue,
                                         Supplier<String> getter, Consumer<String> setter) {
        return Option.<String>createBuilder()
                .name(Component.m_237115_("config.trulydark.label." + key))
                .description(OptionDescription.of(Component.m_237115_("config.trulydark.help." + key)))
                .binding(defaultValue, getter, setter)
                .controller(StringControllerBuilder::create)
                .build();
    }

    /**
     * Every slider is fixed to 0.0 to 1.0 with a step of 0.0025, which gives 400 steps; for
     * example, 0.05 sits at step 20. Defaults and stored values should fall inside that range.
     */
    private static Option<Double> doubleSlider(String key, double defaultValue,
                                               Supplier<Double> getter, Consumer<Double> setter) {
        return Option.<Double>createBuilder()
                .name(Component.m_237115_("config.trulydark.label." + key))
                .description(OptionDescription.of(Component.m_237115_("config.trulydark.help." + key)))
                .binding(defaultValue, getter, setter)
                .controller(opt -> DoubleSliderControllerBuilder.create(opt)
                        .range(0.0, 1.0)
                        .step(0.0025))
                .build();
    }
}
