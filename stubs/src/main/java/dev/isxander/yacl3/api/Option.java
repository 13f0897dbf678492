/* Stands in for YetAnotherConfigLib's Option: a binding and a pending value. */
package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import net.minecraft.network.chat.Component;

public class Option<T> {
    public Component name;
    public T defaultValue;
    Supplier<T> getter;
    Consumer<T> setter;
    ControllerBuilder<T> controller = new ControllerBuilder<>() {};
    T pending;

    public static <T> Builder<T> createBuilder() { return new Builder<>(); }
    public T pendingValue() { return pending; }
    public void requestSet(T value) { pending = controller.fit(value); }
    public void applyValue() { if (setter != null) setter.accept(pending); }

    public static class Builder<T> extends Option<T> {
        public Builder<T> name(Component n) { name = n; return this; }
        /**
         * The description is dropped here; the library keeps it and shows it with the option.
         */
        public Builder<T> description(OptionDescription d) { return this; }
        public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> c) { controller = c.apply(this); return this; }
        public Option<T> build() { pending = getter.get(); return this; }
        public Builder<T> binding(T d, Supplier<T> g, Consumer<T> s) { defaultValue = d; getter = g; setter = s; return this; }
    }
}
