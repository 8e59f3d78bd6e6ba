/*
 * Caches the status bar height in pixels, looked up from the platform's status_bar_height dimen.
 * Until a lookup succeeds it returns the default 50 and tries again on each call; synchronized
 * keeps the check and the set together.
 */
package dordalio.statusbar;

import android.content.Context;

public class StatusBarHeight {
    public static int statusBarHeight = 50;
    public static boolean loaded = false;

    public StatusBarHeight() {
    }

    public static synchronized int getStatusBarHeight(Context context) {
        if (!loaded) {
            // getIdentifier returns 0 when the resource is absent, so loaded stays false.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
                loaded = true;
                String.format("Get status bar height %d", statusBarHeight);
            }
        }

        return statusBarHeight;
    }
}
