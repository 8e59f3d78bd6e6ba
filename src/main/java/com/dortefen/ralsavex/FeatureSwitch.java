package com.dortefen.ralsavex;

/**
 * Switches of the home tabs' short-video features. Both are off until the app's config turns them
 * on: with the short-video page off the second tab shows the category page, with the short-video
 * tab off the tab bar keeps its normal theme and icons.
 */
public final class FeatureSwitch {

    private static volatile boolean shortVideoEnabled;

    private static volatile boolean shortVideoTabEnabled;

    private FeatureSwitch() {
    }

    /**
     * Whether the second home tab shows the short-video page instead of the category page.
     */
    public static boolean isShortVideoEnabled() {
        return shortVideoEnabled;
    }

    public static void setShortVideoEnabled(boolean enabled) {
        shortVideoEnabled = enabled;
    }

    /**
     * Whether the tab bar has the short-video tab (its icons, urls and the black theme on it).
     */
    public static boolean isShortVideoTabEnabled() {
        return shortVideoTabEnabled;
    }

    public static void setShortVideoTabEnabled(boolean enabled) {
        shortVideoTabEnabled = enabled;
    }
}
