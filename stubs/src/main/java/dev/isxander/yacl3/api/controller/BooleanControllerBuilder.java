/* Stands in for YetAnotherConfigLib's BooleanControllerBuilder. */
package dev.isxander.yacl3.api.controller;

public class BooleanControllerBuilder implements ControllerBuilder<Boolean> {
    /**
     * Ignores the option, unlike YACL's builder, which is bound to it.
     */
    public static BooleanControllerBuilder create(dev.isxander.yacl3.api.Option<Boolean> o) {
        return new BooleanControllerBuilder();
    }
}
