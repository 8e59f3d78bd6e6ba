package app.base.core.util;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * app.util.AppHelper under the package name some modules import: its static members (appContext,
 * getString4, getColor2, getDimension2, getCacheDirPath, getFormattedString, ...) answer here too,
 * with the shorter names these modules use. context and application are the app context as it
 * stood when this class was first used (after the app has started).
 */
public class AppHelper extends app.util.AppHelper {

    public static Context context = app.util.AppHelper.appContext;

    public static Application application = app.util.AppHelper.appContext == null ? null
            : (Application) app.util.AppHelper.appContext.getApplicationContext();

    public static String gs(int id) {
        return getString4(id);
    }

    public static int color(int id) {
        return getColor2(id);
    }

    public static Drawable getDrawable(int id) {
        return getDrawable2(id);
    }
}
