package lib.app.main.util;

import android.graphics.drawable.Drawable;

import com.dortefen.ralsavex.utils.AppUtils;

/**
 * Strings and drawables of the app's resources, read through AppUtils.
 */
public final class ResUtils {

    private ResUtils() {
    }

    public static String getString(int resId) {
        return AppUtils.getString(resId);
    }

    public static Drawable getDrawable(int resId) {
        return AppUtils.getDrawable(resId);
    }
}
