/*
 * Drives the config screens built with each supported library: values are set through the
 * library's own entries or options, then saved and checked both in TrulyDark's static fields and
 * in the properties file. entry and option find a setting by the suffix of its label key.
 */
package veldatra.trulydark;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

class ConfigLibraryTest extends GameTest {
    /**
     * Looks through all categories for the first entry with that label key; orElseThrow fails the
     * test when none has it.
     */
    static AbstractConfigListEntry<?, ?> entry(ConfigBuilder.ConfigScreen screen, String key) {
        return screen.categories.stream().flatMap(category -> category.entries.stream())
                .filter(entry -> entry.label.key.equals("config.trulydark.label." + key)).findFirst().orElseThrow();
    }

    /**
     * Unchecked because categories hold Option<?>; callers pass only keys of numeric options.
     */
    @SuppressWarnings("unchecked")
    static Option<Double> option(YetAnotherConfigLib.ConfigScreen screen, String key) {
        return (Option<Double>)screen.categories.stream().flatMap(category -> category.options.stream())
                .filter(option -> option.name.key.equals("config.trulydark.label." + key)).findFirst().orElseThrow();
    }

    @Test
    void clothSavesThroughItsEntries() throws Exception {
        Minecraft minecraft = start("cloth_config");
        ConfigBuilder.ConfigScreen screen = (ConfigBuilder.ConfigScreen)openConfig(minecraft);
        assertEquals(0.25, entry(screen, "moon_phase_3").defaultValue);
        entry(screen, "dark_end").value = false;
        entry(screen, "starlight").value = 0.2;
        // save returns true only when all entries are valid; String.valueOf(0.2) is what puts
        // starlight=0.2 in the file.
        assertTrue(screen.save());
        assertFalse(TrulyDark.darkEnd);
        assertEquals(0.2, TrulyDark.starlight);
        assertTrue(configFile().contains("starlight=0.2"));
    }

    @Test
    void clothRefusesAnOutOfRangeStarlight() throws Exception {
        Minecraft minecraft = start("cloth_config");
        ConfigBuilder.ConfigScreen screen = (ConfigBuilder.ConfigScreen)openConfig(minecraft);
        entry(screen, "dark_end").value = false;
        entry(screen, "starlight").value = 1.5;
        // Starlight 1.5 makes save return false, and the valid dark_end change is not applied
        // either: darkEnd keeps its default and the screen stays current.
        assertFalse(screen.save());
        assertTrue(TrulyDark.darkEnd);
        assertSame(screen, minecraft.f_91080_);
    }

    @Test
    void yaclSavesThroughItsBindingsAndKeepsSlidersInRange() throws Exception {
        Minecraft minecraft = start("yet_another_config_lib_v3");
        YetAnotherConfigLib.ConfigScreen screen = (YetAnotherConfigLib.ConfigScreen)openConfig(minecraft);
        option(screen, "moon_phase_2").requestSet(0.3);
        // 1.7 lies above the starlight range and is expected to arrive as 1.0.
        option(screen, "starlight").requestSet(1.7);
        screen.save();
        assertEquals(0.3, TrulyDark.moonPhases[2]);
        assertEquals(1.0, TrulyDark.starlight);
        assertTrue(configFile().contains("moonPhase2=0.3"));
    }

    @Test
    void shaderWarningShowsOnlyWithIrisOrOculus() throws Exception {
        String warning = "A shader mod is installed: shaders may draw their own lighting over Truly Dark's.";
        for (String library : new String[] {"cloth_config", "yet_another_config_lib_v3"}) {
            Minecraft minecraft = start(library);
            openConfig(minecraft);
            assertFalse(Main.show(minecraft).contains(warning));
            // The mod list is comma-separated, so this adds iris beside the library.
            minecraft = start(library + ",iris");
            openConfig(minecraft);
            assertTrue(Main.show(minecraft).contains(warning));
        }
    }
}
