/* Stands in for the game's registry holder: here only its key. */
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    Optional<ResourceKey<T>> m_203543_(); // unwrapKey
}
