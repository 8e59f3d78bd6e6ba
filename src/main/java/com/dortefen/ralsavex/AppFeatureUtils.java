package com.dortefen.ralsavex;

/**
 * Switches of the home feed's look.
 */
public final class AppFeatureUtils {

    /** Whether the feed cards draw their city and time in the alternate color; off unless set. */
    private static volatile boolean altCityColor;

    private AppFeatureUtils() {
    }

    public static boolean isSmallScreen() {
        return AppConfig.isSmallScreen();
    }

    public static boolean useAltCityColor() {
        return altCityColor;
    }

    public static void setAltCityColor(boolean use) {
        altCityColor = use;
    }
}
