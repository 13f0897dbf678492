/* Stands in for YetAnotherConfigLib's ControllerBuilder: fits a value, as is by default. */
package dev.isxander.yacl3.api.controller;

public interface ControllerBuilder<T> {
    default T fit(T value) { return value; }
}
