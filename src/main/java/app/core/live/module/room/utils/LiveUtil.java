package app.core.live.module.room.utils;

import android.app.Activity;

import com.ralsavex.uilib.util.NumberUtil;

/**
 * Small helpers of the live room: counts as shown on the panel, and whether a page may still be
 * touched.
 */
public final class LiveUtil {

    private LiveUtil() {
    }

    /**
     * Below ten thousand the number as it is, from ten thousand on "x.x万".
     */
    public static String formatCount(long count) {
        return NumberUtil.formatCount(count);
    }

    /**
     * False for a null activity and for one that is finishing or destroyed.
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
