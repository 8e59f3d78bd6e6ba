// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it). The frame buffer a chain renders through; keeps the last frame's size and textures.
package com.dortefen.api.filter;

public class GLFrame {
    private int inTexture;
    private int outTexture;
    private int width;
    private int height;

    void set(int inTexture, int width, int height, int outTexture) {
        this.inTexture = inTexture;
        this.width = width;
        this.height = height;
        this.outTexture = outTexture;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTexture() {
        return outTexture != 0 ? outTexture : inTexture;
    }

    public void clear() {
        inTexture = outTexture = width = height = 0;
    }
}
