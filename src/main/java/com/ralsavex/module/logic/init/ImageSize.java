package com.ralsavex.module.logic.init;

/**
 * A width and height in pixels, as the native down-sampling (ZZImageSampling) answers it. The
 * native side builds it through the (int, int) constructor.
 */
public class ImageSize {

    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
