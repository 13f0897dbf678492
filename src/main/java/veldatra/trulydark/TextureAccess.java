/*
 * Added to DynamicTexture by MixinDynamicTexture; MixinLightTexture calls it to turn on the
 * darkening upload hook for the lightmap's texture.
 */
package veldatra.trulydark;

public interface TextureAccess {
    void trulydark_enableUploadHook();
}
