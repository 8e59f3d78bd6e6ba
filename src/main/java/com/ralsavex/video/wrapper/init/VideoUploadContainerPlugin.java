/*
 * Registers the video wrapper module with the app's plugin-based startup. It names the module,
 * lists the main-thread modules it depends on, and reports the init outcome through a callback.
 * The constructor stores the cookie fetcher in static ShortVideoConfig state so other video code
 * can read it outside this class. The caller helper, both dependency getters and init first ask
 * PatchProxy, and return its result instead when isSupported is set.
 */
package com.ralsavex.video.wrapper.init;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.init.IInitResultCaller;
import com.ralsavex.baselib.init.IModulePlugin;
import com.ralsavex.video.init.ShortVideoConfig;
import com.ralsavex.video.wrapper.init.interfaces.ICookieFetcher;

import app.init.InitParams;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

@Keep
public class VideoUploadContainerPlugin implements IModulePlugin {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 在构造函数中对某些变量进行赋值，以便于在后期的init中更方便的使用。
     */
    public VideoUploadContainerPlugin(@NonNull final ICookieFetcher cookieFetcher) {
        // Writes a static field, so the fetcher from the most recently built plugin is the one
        // every reader sees.
        ShortVideoConfig.cookieFetcher = cookieFetcher;
    }


    private void caller(IInitResultCaller caller, boolean result) {
        // The boolean is passed boxed as a Byte, 1 for true and 0 for false, alongside its
        // Boolean.TYPE signature.
        if(PatchProxy.proxy(new Object[]{caller,new Byte(result ? (byte) 1 : (byte) 0)},this,changeQuickRedirect,false,93993, new Class[]{IInitResultCaller.class,Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null caller is allowed; the result is then simply dropped.
        if (caller != null) {
            caller.onResult(result);
        }
    }

    @Override
    public ArrayList<String> getBgThreadInitPluginDependency() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,93990, new Class[0], ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList) proxyResult.result;
        }
        return new ArrayList<>();
    }

    @Override
    public ArrayList<String> getMainThreadInitPluginDependency() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,93991, new Class[0], ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList) proxyResult.result;
        }
        // Module names returned as this plugin's main-thread dependencies, in insertion order.
        ArrayList<String> list = new ArrayList<>();
        list.add("com.ralsavex.util:core");
        list.add("com.ralsavex.netcontroller:core");
        list.add("com.ralsavex.okhttpcontroller:core");
        list.add("com.ralsavex.uilib:core");
        list.add("com.ralsavex.basepage:core");
        list.add("com.ralsavex.storage:core");
        return list;
    }

    @Override
    public String getName() {
        return "com.ralsavex.video:wrapper";
    }

    @Override
    public FutureTask<Boolean> init(InitParams params, IInitResultCaller caller) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params,caller},this,changeQuickRedirect,false,93992, new Class[]{InitParams.class,IInitResultCaller.class}, FutureTask.class);
        if (proxyResult.isSupported) {
            return (FutureTask) proxyResult.result;
        }
        // Missing params count as failure. On both paths no FutureTask is returned, so the outcome
        // arrives only through the callback.
        if (params == null) {
            caller(caller, false);
            return null;
        }
        caller(caller, true);
        return null;
    }

    @Override
    public void destroy() {

    }
}
