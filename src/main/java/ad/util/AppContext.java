package ad.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.util.AppHelper;

/**
 * The application context and a main-thread handler for the ad views. init takes the context from
 * the app (AppHelper.appContext) when it is not set yet.
 */
public class AppContext {

    public static Context context;

    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init() {
        if (context == null && AppHelper.appContext != null) {
            context = AppHelper.appContext.getApplicationContext();
        }
    }
}
