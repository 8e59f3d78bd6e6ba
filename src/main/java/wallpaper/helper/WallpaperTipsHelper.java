package wallpaper.helper;

import android.os.Build;

import java.util.Locale;

/**
 * Which phones' launchers take no pin request from an app, so that the user is shown the guide page
 * for adding a widget by hand instead: isRestrictedRom for vivo's launcher, matchesFirstRom for
 * the OPPO family (OPPO, realme, OnePlus), read from Build.MANUFACTURER.
 */
public final class WallpaperTipsHelper {

    private WallpaperTipsHelper() {
    }

    public static boolean isRestrictedRom() {
        return manufacturer().contains("vivo");
    }

    public static boolean matchesFirstRom() {
        String m = manufacturer();
        return m.contains("oppo") || m.contains("realme") || m.contains("oneplus");
    }

    private static String manufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
    }
}
