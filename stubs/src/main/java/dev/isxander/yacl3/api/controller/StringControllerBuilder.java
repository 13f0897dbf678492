/* Stands in for YetAnotherConfigLib's StringControllerBuilder. */
package dev.isxander.yacl3.api.controller;

public class StringControllerBuilder implements ControllerBuilder<String> {
    /**
     * Ignores the option, unlike YACL's builder, which is bound to it.
     */
    public static StringControllerBuilder create(dev.isxander.yacl3.api.Option<String> o) {
        return new StringControllerBuilder();
    }
}
