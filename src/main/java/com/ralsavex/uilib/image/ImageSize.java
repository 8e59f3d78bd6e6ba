package com.ralsavex.uilib.image;

/**
 * Picture sizes passed to the image address helpers; {@link #DEFAULT} (0) asks for the image
 * server's default size.
 */
public final class ImageSize {

    public static final int DEFAULT = 0;

    private ImageSize() {
    }
}
