package app.track;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * The application and its screen measures for the web container and skeleton pages. application
 * and context are taken from the app utilities when the class is first used (after the app has
 * started); statusBarHeight is -1 until someone measures it.
 */
public final class DisplayUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static Application application = currentApplication();

    public static Context context = application;

    /** The status bar height in px; negative until measured. */
    public static int statusBarHeight = -1;

    private DisplayUtils() {
    }

    /** The display metrics of the application, or of the system when there is no application. */
    public static DisplayMetrics getDisplayMetrics() {
        Context c = context != null ? context : application;
        return c != null ? c.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    private static Application currentApplication() {
        try {
            Context c = UtilExport.APP.getApplicationContext();
            return c instanceof Application ? (Application) c : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
