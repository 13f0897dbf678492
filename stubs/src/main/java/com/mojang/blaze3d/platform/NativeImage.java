/* Stands in for Blaze3D's image: a real array of 0xAABBGGRR pixels. */
package com.mojang.blaze3d.platform;

public class NativeImage {
    private final int width;
    private final int height;
    private final int[] pixels;

    public NativeImage(int width, int height, boolean clear) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public int m_84982_() { // getWidth
        return width;
    }

    public int m_85084_() { // getHeight
        return height;
    }

    public int m_84985_(int x, int y) { // getPixelRGBA
        return pixels[x + y * width];
    }

    public void m_84988_(int x, int y, int color) { // setPixelRGBA
        pixels[x + y * width] = color;
    }
}
