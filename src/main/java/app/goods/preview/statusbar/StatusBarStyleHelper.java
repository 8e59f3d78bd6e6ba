package app.goods.preview.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.goods.detail.section.StatusBarDarkModeHelper;

/**
 * Puts a page's status bar icons back to the page's style, e.g. after a full-screen preview that
 * changed them closes.
 */
public final class StatusBarStyleHelper {

    /** Dark icons on a light status bar. */
    public static final int STYLE_DARK_ICONS = 1;
    /** Light icons on a dark status bar. */
    public static final int STYLE_LIGHT_ICONS = 0;

    private StatusBarStyleHelper() {
    }

    /**
     * Applies style to the activity's status bar icons. Returns false when there is no window or no
     * way of switching the icons on this device.
     */
    public static boolean apply(Activity activity, int style) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        Window window = activity.getWindow();
        boolean dark = style == STYLE_DARK_ICONS;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = dark ? (flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            decor.setSystemUiVisibility(flags);
            return true;
        }
        return StatusBarDarkModeHelper.applyFallbackDarkMode(window, dark)
                || StatusBarDarkModeHelper.applyLastResortDarkMode(window, dark);
    }
}
