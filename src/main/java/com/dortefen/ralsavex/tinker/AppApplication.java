/*
 * Application entry class that hands Tinker its loader and a delegate application class through
 * the constructor. onCreate runs the Tinker startup but logs any Exception it throws instead of
 * letting it crash the process. Both startActivity overloads first tell ZPMManager about the
 * current top activity and the outgoing intent, then launch normally.
 */
package com.dortefen.ralsavex.tinker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.tinker.loader.app.TinkerApplication;
import com.ralsavex.zpm.ZPMManager;

/**
 * The Tinker entry application. Tinker loads any patch with the named loader, then hands
 * application callbacks to com.dortefen.ralsavex.ZZApplication.
 */
public class AppApplication extends TinkerApplication {

    public static ChangeQuickRedirect changeQuickRedirect;
    public AppApplication() {
        super(15, "com.dortefen.ralsavex.ZZApplication",
                "com.tencent.tinker.loader.TinkerLoader", false);
        // Logs elapsedRealtime, in milliseconds since boot, so the start of Tinker loading can be
        // compared with later timestamps.
        Log.d("ZTAG", "start tinker timestamp = " + SystemClock.elapsedRealtime());
    }

    @Override
    public void attachBaseContext(Context base) {
        if (PatchProxy.proxy(new Object[]{base}, this, changeQuickRedirect, false, 18359, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18360, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only Exception is caught, so Errors still propagate; a caught failure is logged under
        // the Tinker.TinkerLoader tag and startup carries on.
        try {
            super.onCreate();
        }catch (Exception e) {
            Log.e("Tinker.TinkerLoader", e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 18361, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // ZPMManager is called before super so it sees the intent before the launch; the overload
        // with options does the same.
        ZPMManager zpmManager = ZPMManager.INSTANCE;
        zpmManager.prepareOpenNextPage(zpmManager.getTopActivity(), intent);
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        if (PatchProxy.proxy(new Object[]{intent, options}, this, changeQuickRedirect, false, 18362, new Class[]{Intent.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        ZPMManager zpmManager = ZPMManager.INSTANCE;
        zpmManager.prepareOpenNextPage(zpmManager.getTopActivity(), intent);
        super.startActivity(intent, options);
    }
}
