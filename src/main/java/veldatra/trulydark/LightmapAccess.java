/*
 * Added to LightTexture by MixinLightTexture, so MixinGameRenderer can read its dirty flag and
 * flicker value.
 */
package veldatra.trulydark;

public interface LightmapAccess {
    boolean trulydark_isDirty();

    float trulydark_prevFlicker();
}
