/* Stands in for YetAnotherConfigLib's DoubleSliderControllerBuilder. */
package dev.isxander.yacl3.api.controller;

public class DoubleSliderControllerBuilder implements ControllerBuilder<Double> {
    private double min, max, step;

    /**
     * Ignores the option, unlike YACL's builder, which is bound to it.
     */
    public static DoubleSliderControllerBuilder create(dev.isxander.yacl3.api.Option<Double> o) {
        return new DoubleSliderControllerBuilder();
    }

    public DoubleSliderControllerBuilder range(double lo, double hi) { min = lo; max = hi; return this; }

    public DoubleSliderControllerBuilder step(double s) { step = s; return this; }

    @Override
    public Double fit(Double v) { // n / (1 / step) gives 0.3 exactly, n * step would not
        return Math.min(max, Math.max(min, min + Math.round((v - min) / step) / (1 / step)));
    }
}
