/* Stands in for YetAnotherConfigLib's LabelOption: text, no binding. */
package dev.isxander.yacl3.api;

import net.minecraft.network.chat.Component;

public class LabelOption extends Option<Component> {
    public static LabelOption create(Component text) {
        LabelOption l = new LabelOption();
        l.name = l.pending = text;
        return l;
    }
}
