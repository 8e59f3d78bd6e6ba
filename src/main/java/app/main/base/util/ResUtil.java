package app.main.base.util;

import android.graphics.drawable.Drawable;

import shared.main.feature.util.AppContext;

/**
 * Resources of the application context.
 */
public final class ResUtil {

    private ResUtil() {
    }

    /** The drawable resource, or null while the application context is not set. */
    public static Drawable getDrawable(int resId) {
        return AppContext.getDrawable(resId);
    }
}
