/*
 * Plugs the community module into the app's plugin initialisation. The plugin names the module and
 * lists the main-thread dependencies it declares. Its init call copies settings from InitParams
 * into CommunityConfig: the debug flag and a community base address built from the server address.
 * Init also registers a StayTimeTracker for activity lifecycle callbacks and reports success or
 * failure through the result caller. Unpatched init paths return null rather than a FutureTask, so
 * the outcome reaches the caller only through that callback.
 */
package app.community.module;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.init.IInitResultCaller;
import com.ralsavex.baselib.init.IModulePlugin;
import com.ralsavex.module.market.business.home.IWebViewFragmentFetcher;

import app.init.InitParams;
import tracking.PageTracker;
import tracking.StayTimeTracker;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

/**
 * Description:社区模块插件
 */
public class CommunityModulePlugin implements IModulePlugin {
    /**
     * Static PatchProxy redirect; each method checks it first and returns the patch's result when
     * isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public CommunityModulePlugin(@NonNull IWebViewFragmentFetcher webViewFetcher) {
        // The fetcher is stored in static config, so constructing another plugin instance replaces
        // it for the whole module.
        CommunityConfig.webViewFetcher = webViewFetcher;
    }

    /**
     * 通知初始化结果
     *
     * @param resultCaller 初始化结果回调
     * @param result       false初始化失败，true初始化成功
     */
    public final void notifyInitResult(IInitResultCaller resultCaller, boolean result) {
        if (PatchProxy.proxy(new Object[]{resultCaller, new Byte(result ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 55192, new Class[]{IInitResultCaller.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null caller is accepted, and the result is then dropped.
        if (resultCaller != null) {
            resultCaller.onResult(result);
        }
    }

    @Override
    public String getName() {
        // Module identifier, written in the same form as the dependency entries listed below.
        return "com.ralsavex.module.community:core";
    }

    @Override
    public ArrayList<String> getBgThreadInitPluginDependency() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55189, new Class[0], ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<String>) proxyResult.result;
        }
        // Declares no background-thread dependencies; a new empty list is returned on each call.
        return new ArrayList<>();
    }

    @Override
    public ArrayList<String> getMainThreadInitPluginDependency() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55190, new Class[0], ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<String>) proxyResult.result;
        }
        // Names of the plugins this module declares as main-thread init dependencies; a fresh list
        // is built on each call.
        ArrayList<String> dependencyList = new ArrayList<>();
        dependencyList.add("com.ralsavex.util:core");
        dependencyList.add("com.ralsavex.netcontroller:core");
        dependencyList.add("com.ralsavex.okhttpcontroller:core");
        dependencyList.add("com.ralsavex.uilib:core");
        dependencyList.add("com.ralsavex.basepage:core");
        dependencyList.add("com.ralsavex.storage:core");
        return dependencyList;
    }

    /**
     * 模块初始化
     *
     * @param initParams                模块参数
     * @param initializingResultCallback 初始化结果回调
     */
    @Override
    public FutureTask<Boolean> init(InitParams initParams, IInitResultCaller initializingResultCallback) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{initParams, initializingResultCallback}, this, changeQuickRedirect, false, 55191, new Class[]{InitParams.class, IInitResultCaller.class}, FutureTask.class);
        if (proxyResult.isSupported) {
            return (FutureTask<Boolean>) proxyResult.result;
        }
        // Missing params fail the init at once and leave CommunityConfig untouched.
        if (initParams == null) {
            this.notifyInitResult(initializingResultCallback, false);
            return null;
        }
        IWebViewFragmentFetcher webViewFetcher = CommunityConfig.webViewFetcher;
        CommunityConfig.debugMode = initParams.enabled;
        // With no server address the default community base address is kept; coreCycleLogicBaseUrl
        // is not changed here in any case.
        if (initParams.serverUrl != null) {
            Uri uri = Uri.parse(initParams.serverUrl);
            // Only the host of the server address is kept, and its scheme, port and path are
            // dropped. The result is https plus the host plus the fixed community path. A
            // mock-server address gets an extra mock segment before that path.
            if (!initParams.serverUrl.contains("apidoc.mockserver.example/mock")) {
                uri.getHost();
                CommunityConfig.communityLogicBaseUrl = "https://" + uri.getHost() + "/zzopen/zzcommunitylogic/";
            } else {
                uri.getHost();
                CommunityConfig.communityLogicBaseUrl = "https://" + uri.getHost() + "/mock/zzopen/zzcommunitylogic/";
            }
        }
        // The application is used below without a null check, so InitParams must carry one
        // whenever the tracker step is not patched.
        Application application = initParams.application;
        // 注册Activity生命周期回调
        if (!PatchProxy.proxy(new Object[]{application}, null, PageTracker.changeQuickRedirect, true, 55078, new Class[]{Application.class}, Void.TYPE).isSupported) {
            // A tracker is registered on each unpatched init call, so calling init twice registers
            // two StayTimeTracker instances.
            application.registerActivityLifecycleCallbacks(new StayTimeTracker());
        }
        // Success is reported only after the config and tracker setup, so the caller is told once
        // the module is configured.
        this.notifyInitResult(initializingResultCallback, true);
        return null;
    }

    @Override
    public void destroy() {

    }
}
