package lib.app.ui.device;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ralsavex.util.impl.ServiceRegistry;

/**
 * Size in px of the display area an app window can use (without system bars that the system keeps
 * for itself), read afresh on each call.
 */
public final class DisplayInfo {

    private static final DisplayInfo INSTANCE = new DisplayInfo();

    private DisplayInfo() {
    }

    public static DisplayInfo getInstance() {
        return INSTANCE;
    }

    public int getDisplayWidth() {
        return metrics().widthPixels;
    }

    public int getDisplayHeight() {
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        Context context = ServiceRegistry.getAppInfo().getApplicationContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        } else {
            dm.setTo(context.getResources().getDisplayMetrics());
        }
        return dm;
    }
}
