/*
 * Answers LiveKit's login questions from the LoginInfo singleton and can start the app's login
 * flow on request.
 */
package app.apibridge;

import com.ralsavex.baselib.module.ModuleInitializer;
import android.content.Context;

import app.util.impl.UtilRegistry;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.LoginHelper;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.livekit.init.LiveKitInitializer;

/**
 * 给到 LiveKit 用的登录回调
 */
public class LiveKitLoginCallback implements LiveKitInitializer.ILoginCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LiveKitLoginCallback(ModuleInitializer initializer) {
    }

    @Override
    public boolean isLoggedIn() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 227, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Each call asks LoginInfo afresh; nothing is cached.
        return LoginInfo.getInstance().isLoggedIn();
    }

    @Override
    public String getUserId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 228, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // When logged out, the device id is returned in place of a uid, so callers get an
        // identifier in both states but cannot tell the two kinds apart from this method alone.
        if (LoginInfo.getInstance().isLoggedIn()) {
            return LoginInfo.getInstance().getUid();
        }
        return UtilRegistry.getDeviceUtil().getDeviceId();
    }

    @Override
    public void triggerLogin() {
        // A supported patch result replaces the whole login trigger.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 226, new Class[0], void.class).isSupported) {
            return;
        }
        // The shared NullResultFunction.instance is passed as the callback below, so this method
        // gives its caller no login outcome.
        Context applicationContext = UtilExport.APP.getApplicationContext();
        // The helper is made with the application context, not an activity.
        LoginHelper.create(applicationContext).ensureLogin(NullResultFunction.instance);
    }
}
