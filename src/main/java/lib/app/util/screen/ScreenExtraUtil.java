package lib.app.util.screen;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.ralsavex.util.impl.ServiceRegistry;

/**
 * The screen height that DisplayInfo's display height leaves out: the real screen height minus the
 * usable display height (a navigation bar, for example), in px.
 */
public final class ScreenExtraUtil {

    private ScreenExtraUtil() {
    }

    public static boolean hasExtraHeight() {
        return getExtraHeight() > 0;
    }

    public static int getExtraHeight() {
        Context context = ServiceRegistry.getAppInfo().getApplicationContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }
        Display display = wm.getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(usable);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }
}
