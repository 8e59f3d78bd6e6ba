package com.dortefen.ralsavex;

/**
 * Pixel sizes asked of the image server for list pictures.
 */
public final class ImageConstants {

    /** A goods picture in a list: the list image size of the current network. */
    public static int IMAGE_SIZE = Config.LIST_INFO_IMAGE_WH;

    /** A store's logo in the city store row. */
    public static int STORE_IMAGE_SIZE = Config.HEAD_IMAGE_WH;

    private ImageConstants() {
    }
}
