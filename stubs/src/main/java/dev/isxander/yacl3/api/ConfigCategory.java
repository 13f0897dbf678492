/* Stands in for YetAnotherConfigLib's ConfigCategory. */
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class ConfigCategory {
    public Component name;
    public final List<Option<?>> options = new ArrayList<>();

    public static Builder createBuilder() { return new Builder(); }

    public static class Builder extends ConfigCategory {
        public Builder name(Component n) { name = n; return this; }
        public Builder option(Option<?> o) { options.add(o); return this; }
        /**
         * Returns the builder itself; the library's build makes a separate category.
         */
        public ConfigCategory build() { return this; }
    }
}
