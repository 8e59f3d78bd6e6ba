package common.legacy.core;

import android.app.Application;
import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.EventProxy;
import app.util.AppHelper;
import common.legacy.core.util.AppContext;

/**
 * First step of ZZApplication.onCreate: keeps the application context where the rest of the app
 * reads it and prepares the event modules.
 */
public class AppInitializer {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final Context context;

    public AppInitializer(Context context) {
        this.context = context;
        AppContext.setContext(context);
    }

    public void safeCreate(Application application) {
        AppContext.setContext(application);
        if (AppHelper.appContext == null) {
            AppHelper.appContext = application.getApplicationContext();
        }
        EventProxy.initModules();
    }
}
