/*
 * Initializes the base library as a module plugin. init copies the channel and enabled flag into
 * SharedInitState and moves the shared context's activity lifecycle callbacks onto the new
 * Application. It then registers planet activity callbacks, adds a lifecycle listener, and
 * replaces the activity and fragment interceptor chains. The outcome goes to the caller through
 * notifyInitResult: false for null initParams, true after setup. init itself returns null on both
 * paths. The plugin declares five main-thread plugin dependencies and no background-thread ones.
 */
package app.init;

import android.app.Application;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.aspect.ActivityAspect;
import com.ralsavex.baselib.init.IInitResultCaller;
import com.ralsavex.baselib.init.IModulePlugin;

import app.aspect.lifecycle.ActivityInterceptor;
import app.aspect.lifecycle.ActivityLaunchGuard;
import app.aspect.lifecycle.ActivityLaunchInterceptor;
import app.aspect.lifecycle.DefaultActivityInterceptor;
import app.aspect.lifecycle.DefaultActivityLifecycleListener;
import app.aspect.lifecycle.FragmentEventDispatcher;
import app.aspect.lifecycle.FragmentLifecycleCallbacks;
import app.aspect.lifecycle.InterceptorList;
import app.aspect.lifecycle.LaunchInterceptor;
import app.media2.ShareContext;
import app.planet.PlanetActivityCallbacks;
import app.planet.PlanetDelegates;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.FutureTask;

/**
 * Module plugin "com.ralsavex.baselib:core": sets shared init state, the shared application
 * context, lifecycle listeners and the activity and fragment interceptor chains.
 */
public class BaseLibInitPlugin implements IModulePlugin {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A null caller is allowed, and the result is then dropped.
     */
    public final void notifyInitResult(IInitResultCaller caller, boolean result) {
        if (PatchProxy.proxy(new Object[]{caller, new Byte(result ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37017, new Class[]{IInitResultCaller.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (caller != null) {
            caller.onResult(result);
        }
    }

    @Override
    public ArrayList<String> getBgThreadInitPluginDependency() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37014, new Class[0], ArrayList.class);
        // No background-thread dependencies. Each call returns a fresh empty list.
        return proxy.isSupported ? (ArrayList) proxy.result : new ArrayList();
    }

    @Override
    public ArrayList<String> getMainThreadInitPluginDependency() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37015, new Class[0], ArrayList.class);
        if (proxy.isSupported) {
            return (ArrayList) proxy.result;
        }
        // A new list is built on each call, so callers never share one instance.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("com.ralsavex.uilib:core");
        arrayList.add("com.ralsavex.okhttpcontroller:core");
        arrayList.add("com.ralsavex.netcontroller:core");
        arrayList.add("com.ralsavex.util:core");
        arrayList.add(" com.ralsavex.base:core");
        return arrayList;
    }

    @Override
    public String getName() {
        return "com.ralsavex.baselib:core";
    }

    @Override
    public void destroy() {
    }


    @Override
    public FutureTask<Boolean> init(InitParams initParams, IInitResultCaller caller) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{initParams, caller}, this, changeQuickRedirect, false, 37016, new Class[]{InitParams.class, IInitResultCaller.class}, FutureTask.class);
        if (proxy.isSupported) {
            return (FutureTask) proxy.result;
        }
        // Null params report failure and return before any static state is touched.
        if (initParams == null) {
            notifyInitResult(caller, false);
            return null;
        }
        // These statics are overwritten on every init call, so the last call wins.
        SharedInitState.channel = initParams.channel;
        SharedInitState.enabled = initParams.enabled;
        if (!PatchProxy.proxy(new Object[]{initParams}, null, ShareContext.changeQuickRedirect, true, 38915,
                new Class[]{InitParams.class}, void.class).isSupported) {
            ShareContext shareContext = ShareContext.getInstance();
            Application newApplication = initParams.application;
            Objects.requireNonNull(shareContext);
            if (!PatchProxy.proxy(new Object[]{newApplication}, shareContext, ShareContext.changeQuickRedirect, false, 38913,
                    new Class[]{Application.class}, void.class).isSupported) {
                // 切换 Application 时先注销旧的生命周期回调，再注册到新的 Application
                Application oldApplication = shareContext.application;
                // Unregistering needs both applications. With a null new Application the old one
                // keeps the callbacks while the field is cleared. With no old one, only
                // registration happens.
                if (oldApplication != null && newApplication != null) {
                    oldApplication.unregisterActivityLifecycleCallbacks(shareContext.lifecycleCallbacks);
                }
                shareContext.application = newApplication;
                if (newApplication != null) {
                    // The same lifecycleCallbacks object is registered each time, so a later
                    // switch can unregister exactly this instance.
                    newApplication.registerActivityLifecycleCallbacks(shareContext.lifecycleCallbacks);
                }
            }
        }
        Application application = initParams.application;
        if (!PatchProxy.proxy(new Object[]{application}, null, PlanetDelegates.changeQuickRedirect, true, 37569,
                new Class[]{Application.class}, void.class).isSupported) {
            PlanetDelegates.Companion companion = PlanetDelegates.Companion;
            if (!PatchProxy.proxy(new Object[]{application}, companion, PlanetDelegates.changeQuickRedirect, false, 37571,
                    new Class[]{Application.class}, void.class).isSupported) {
                // Each call that reaches this line registers a fresh PlanetActivityCallbacks
                // instance on the application.
                application.registerActivityLifecycleCallbacks(new PlanetActivityCallbacks());
            }
        }
        // The listener is passed to addListener, but the two chain fields below are plain
        // assignments. Each init therefore replaces any earlier chain.
        ActivityAspect.addListener(new DefaultActivityLifecycleListener());
        // ActivityLaunchGuard is added to the builder before DefaultActivityInterceptor.
        ActivityAspect.interceptorChain = InterceptorList.<ActivityInterceptor>builder()
                .add(new ActivityLaunchGuard())
                .add(new DefaultActivityInterceptor())
                .build();
        FragmentEventDispatcher.registerFragmentListener(new FragmentLifecycleCallbacks());
        FragmentEventDispatcher.interceptors = InterceptorList.<LaunchInterceptor>builder()
                .add(new ActivityLaunchInterceptor())
                .build();
        // Success is reported synchronously, and no FutureTask is returned. The result reaches
        // callers only through the caller callback.
        notifyInitResult(caller, true);
        return null;
    }

}
