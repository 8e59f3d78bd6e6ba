package com.dortefen.ralsavex;

/**
 * Constants of the home feed.
 */
public final class AppConstants {

    /** Pixel size asked of the image server for a recommended goods picture. */
    public static int recommendPicSize = Config.LIST_INFO_IMAGE_WH;

    private AppConstants() {
    }
}
