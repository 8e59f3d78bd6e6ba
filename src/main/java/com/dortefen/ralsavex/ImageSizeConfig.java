package com.dortefen.ralsavex;

/**
 * Pixel sizes asked of the image server for the home feed's pictures.
 */
public final class ImageSizeConfig {

    /** A live room's cover. */
    public static int COVER_SIZE = Config.LIST_INFO_IMAGE_WH;

    private ImageSizeConfig() {
    }
}
