package lib.core.ui.window;

import android.app.Activity;

import app.ui.text.StatusBarHelper;

/**
 * Window style of full-screen pages: a translucent status bar that the page's content draws
 * under, with dark or light status bar icons.
 */
public final class ActivityStyleHelper {

    private ActivityStyleHelper() {
    }

    /**
     * Makes the status bar translucent; darkIcons picks dark icons for light content. Returns
     * whether the system applied it.
     */
    public static boolean apply(Activity activity, boolean darkIcons) {
        if (activity == null) {
            return false;
        }
        return StatusBarHelper.initStatusBarTranslated(activity, darkIcons);
    }
}
