package com.ralsavex.uilib.image;

/**
 * Picture settings passed to the image address helpers; {@link #DEFAULT_SIZE} asks for the image
 * server's default size.
 */
public final class ImageConfig {

    public static final int DEFAULT_SIZE = ImageSize.DEFAULT;

    private ImageConfig() {
    }
}
