package com.dortefen.ralsavex;

/**
 * The settings of {@link AppConfig} under their other names: debug flag, server roots and image
 * size.
 */
public final class AppConfig2 {

    private AppConfig2() {
    }

    public static boolean DEBUG = AppConfig.DEBUG;
    public static String serverRootUrl = AppConfig.SERVER_URL;
    public static String apiServerUrl = AppConfig.TRANSFER_URL;
    public static int imageSize = AppConfig.imageSize;
    public static int IMAGE_SIZE = AppConfig.IMAGE_SIZE;
}
