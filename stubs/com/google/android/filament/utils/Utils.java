// Stand-in for Filament's com.google.android.filament.utils.Utils (filament-android, not served by any registry):
// loads the native libraries.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament.utils;

public final class Utils {
    private Utils() {
    }

    /** Nothing to load here. */
    public static void init() {
    }
}
