package app.main.core.utils;

/**
 * Whether the home page may ask for and show its pop window. Nothing in the app turns it off, so
 * the pop window is always allowed.
 */
public final class HomePopWindowSwitch {

    private HomePopWindowSwitch() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
