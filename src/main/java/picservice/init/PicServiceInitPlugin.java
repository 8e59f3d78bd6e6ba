/*
 * Registers the picture service with the app's module initialisation. The constructor stores the
 * cookie callback and init stores the init parameters, both in static fields of PicServiceConfig,
 * where the service reads them afterwards. The plugin declares six modules to be initialised
 * before it on the main thread and none on a background thread. init finishes synchronously,
 * reports the outcome through the result caller and returns no FutureTask.
 */
package picservice.init;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.init.IInitResultCaller;
import com.ralsavex.baselib.init.IModulePlugin;
import com.ralsavex.module.picservcie.init.CookieCallback;

import app.picservice.config.PicServiceConfig;
import app.init.InitParams;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

public class PicServiceInitPlugin implements IModulePlugin {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Runs before init; the callback is stored as soon as the plugin is constructed and replaces
     * any earlier one in the static field.
     */
    public PicServiceInitPlugin(@NonNull CookieCallback cookieCallback) {
        PicServiceConfig.cookieCallback = cookieCallback;
    }

    @Override
    public void destroy() {
    }

    @Override
    public String getName() {
        // Name string in the same form as the entries returned by the dependency lists below.
        return "com.ralsavex.module.picservice:core";
    }

    /**
     * 返回主线程初始化当前插件的依赖列表
     */
    @Override
    public ArrayList<String> getMainThreadInitPluginDependency() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67559, new Class[0], ArrayList.class);
        if (proxy.isSupported) {
            return (ArrayList) proxy.result;
        }
        // The modules named here are initialised on the main thread before this plugin.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("com.ralsavex.util:core");
        arrayList.add("com.ralsavex.netcontroller:core");
        arrayList.add("com.ralsavex.okhttpcontroller:core");
        arrayList.add("com.ralsavex.uilib:core");
        arrayList.add("com.ralsavex.basepage:core");
        arrayList.add("com.ralsavex.storage:core");
        return arrayList;
    }

    @Override
    public ArrayList<String> getBgThreadInitPluginDependency() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67560, new Class[0], ArrayList.class);
        if (proxy.isSupported) {
            return (ArrayList) proxy.result;
        }
        return new ArrayList<>();
    }

    @Override
    public FutureTask<Boolean> init(InitParams mInitParams, IInitResultCaller initResultCaller) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mInitParams, initResultCaller}, this, changeQuickRedirect, false, 67561, new Class[]{InitParams.class, IInitResultCaller.class}, FutureTask.class);
        if (proxy.isSupported) {
            return (FutureTask) proxy.result;
        }
        // A null parameter object is reported as a failure and leaves PicServiceConfig.setting
        // unchanged.
        if (mInitParams == null) {
            notifyResult(initResultCaller, false);
            return null;
        }

        PicServiceConfig.setting = mInitParams;

        notifyResult(initResultCaller, true);
        // Null is returned on both paths because the work completes inside this call; the outcome
        // is passed on only through notifyResult.
        return null;
    }

    public final void notifyResult(IInitResultCaller caller, boolean success) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{caller, Byte.valueOf(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 67562, new Class[]{IInitResultCaller.class, Boolean.TYPE}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // A null caller is allowed, and the result is then not reported.
        if (caller != null) {
            caller.onResult(success);
        }
    }
}
