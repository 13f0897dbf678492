/* Stands in for the game's registry key: here only its location. */
package net.minecraft.resources;

public class ResourceKey<T> {
    private final ResourceLocation location;

    public ResourceKey(String location) {
        this.location = new ResourceLocation(location);
    }

    public ResourceLocation m_135782_() { // location
        return location;
    }
}
