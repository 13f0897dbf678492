/* Stands in for YetAnotherConfigLib's OptionDescription. */
package dev.isxander.yacl3.api;

public class OptionDescription {
    public static OptionDescription of(net.minecraft.network.chat.Component text) {
        return new OptionDescription();
    }
}
