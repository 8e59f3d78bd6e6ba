package app.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window state of an activity as the keyboard layout listener needs it.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** Whether the activity's window draws under a translucent status bar. */
    public static boolean isTranslucent(Activity activity) {
        return (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }
}
