package com.dortefen.ralsavex;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.tencent.bugly.crashreport.CrashReport;
import com.ralsavex.ad.pangle.ZZAdManagerHolder;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.DeviceUtil;
import com.ralsavex.publish.vo.PublishCloseEvent;
import com.ralsavex.uilib.image.FrescoMemoryTrimHelper;
import com.ralsavex.zpm.ZPMManager;
import com.dortefen.ralsavex.initialize.DelayedInit;
import com.dortefen.ralsavex.initialize.DeviceFingerprintBoot;
import com.ralsavex.module.device.fingerprint.web.DeviceFingerprintWebInitializer;
import com.ralsavex.module.live.liveroom.floatball.LiveActivityLifecycleCallbacks;

import app.boot.plugins.FingerprintCookieWriter;
import app.boot2.BootManager;
import app.apibridge.AppHelper;
import app.apibridge.BackgroundInitSubscriber;
import app.apibridge.DefaultFacePackSubscriber;
import app.apibridge.MsgLaunchIntentGenerator;
import app.apibridge.PushLaunchIntentGenerator;
import app.apibridge.PublishCloseHandler;
import app.apibridge.ScreenShotListener;
import app.im.chat.support.MsgNotifier;
import app.notification.NotificationBuilder;
import common.legacy.core.AppInitializer;
import common.legacy.core.FeatureSwitch;
import common.legacy.core.event.AppInitEvent;
import app.bridge.FlutterEventHandler;
import app.eventbus.EventBus2;
import app.util.ActivityLifecycleHandler;
import app.util.GrayActivityCallbacks;
import common.legacy.core.util.ActivityTracker;
import common.legacy.core.util.ActivityTrackerRegistrar;
import common.legacy.core.util.AppContext;
import common.legacy.core.util.CrashCallback;
import common.legacy.core.util.CrashLogUtil;
import common.legacy.core.util.DefaultExceptionHandler;
import common.legacy.core.util.StatsTracker;
import common.modules.eventbus.core.EventCenter;
import app.abtest2.RemoteConfig;
import common.modules.framework.router.intercept.RouteInterceptor;
import common.modules.utils.info.UtilFacade;
import ar.welrolor.ArConfig;
import ar.welrolor.ArConfigHolder;
import im.sdk.SdkManager;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subscriber.ErrorLoggingSubscriber;
import webview.screenshot.ScreenShotManager;

/**
 * ZZ程序上下文
 */
public final class ZZApplication {

    public static boolean appViewIsShow;
    /**
     * Set by the launcher: the app was started through its own launch screen.
     */
    public static boolean explicitLaunch;
    public static ChangeQuickRedirect changeQuickRedirect;
    public static long INIT_TIME = System.currentTimeMillis();
    public static boolean sIsThirdPackageInitCompleted = true;
    public static boolean isApplicationAlive = false;
    /** Set when the launch page's handler gets its ready message (code 100); the launch page then shows. */
    public static boolean isReady = false;
    public static final AtomicInteger BACK_THREAD_NUM = new AtomicInteger(0);


    public static void onCreate(Application application) {
        if (PatchProxy.proxy(new Object[]{application}, null, changeQuickRedirect, true, 118, new Class[]{Application.class}, Void.TYPE).isSupported) {
            return;
        }
        // The patched check above returns early, so none of the steps below run when a hot patch
        // replaces this method.
        printCurrentTime("onCreate start");
        Context applicationContext = application.getApplicationContext();
        // Activity tracking is registered first, so activities created by any later init step are
        // still tracked.
        if (!PatchProxy.proxy(new Object[]{application}, null, ActivityTrackerRegistrar.changeQuickRedirect, true, 21188, new Class[]{Application.class}, Void.TYPE).isSupported) {
            application.registerActivityLifecycleCallbacks(new ActivityTracker());
        }
        // The app's page callbacks: foreground and background switches, page timing and the home popups' countdowns.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleHandler());
        // The live room's mini window on leaving a playing room, the IM's page tracking (its PushLifecycleCallback)
        // and the server-set grey day.
        application.registerActivityLifecycleCallbacks(LiveActivityLifecycleCallbacks.getInstance());
        app.im.chat.support.ActivityTracker.init(application);
        application.registerActivityLifecycleCallbacks(new GrayActivityCallbacks());
        // The handler of the events that pages (and Flutter pages) dispatch on EventBus2: the user-info image popup and others.
        EventBus2.getInstance().register(FlutterEventHandler.InstanceHolder.instance);
        //初始化
        AppInitializer appInitializer = new AppInitializer(applicationContext);
        if (!PatchProxy.proxy(new Object[]{application}, appInitializer, AppInitializer.changeQuickRedirect, false, 123, new Class[]{Application.class}, Void.TYPE).isSupported) {
            Context context = appInitializer.context;
            // 崩溃上报初始化
            if (!PatchProxy.proxy(new Object[]{context}, null, CrashLogUtil.changeQuickRedirect, true, 21015, new Class[]{Context.class}, Void.TYPE).isSupported) {
                // The previous handler is read before it is replaced so that
                // DefaultExceptionHandler can hand uncaught exceptions on to it.
                Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler(defaultUncaughtExceptionHandler));
                CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
                strategy.setAppChannel(UtilFacade.getAppInfo().getChannel());
                strategy.setCrashHandleCallback(new CrashCallback());
                DeviceUtil deviceUtil = UtilExport.DEVICE;
                strategy.setDeviceModel(deviceUtil.getBrand() + ";" + deviceUtil.getModel());
                strategy.setDeviceID("not_get_imeiBuglyBackground");
                // Each remote switch is on only when its value equals "1". Any other value or a
                // missing key leaves the feature off.
                strategy.setEnableCatchAnrTrace(RemoteConfig.getInstance().isEqual("androidenablecatchanrtrace", "1"));
                strategy.setEnableRecordAnrMainStack(RemoteConfig.getInstance().isEqual("androidenablerecordanrmainstack", "1"));
                CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
                CrashLogUtil.putUserData("64bit", "0");
                CrashLogUtil.putUserData("support64", deviceUtil.isSupport64BitABI() ? "1" : "0");
                // User data and the scene tag are set right after the crash report init, so
                // crashes from later init steps carry them.
                CrashLogUtil.applyUserSceneTag(CrashLogUtil.getUserSceneTag());
                // 崩溃与 ANR 时是否采集全部线程堆栈
                if (!PatchProxy.proxy(new Object[0], null, CrashLogUtil.changeQuickRedirect, true, 21019, new Class[0], Void.TYPE).isSupported) {
                    boolean crashAllThreadStack = RemoteConfig.getInstance().isEqual("androidenableallthreadstackcrash", "1");
                    boolean anrAllThreadStack = RemoteConfig.getInstance().isEqual("androidenableallthreadstackanr", "1");
                    CrashReport.setAllThreadStackEnable(AppContext.getContext(), crashAllThreadStack, anrAllThreadStack);
                }
            }
            // Crash reporting is set up before this call, so a failure here can be reported.
            // Catching Throwable lets the init event, ad SDK and Mimo setup below still run.
            try {
                appInitializer.safeCreate(application);
            } catch (Throwable e) {
                e.printStackTrace();
                CrashLogUtil.reportException("InitializeSafeCreate", e);
            }
        }
        // The start's two background threads: the main module's api controllers (ApiBridge and the core dealers)
        // with the built-in face pack, and the event modules, alarms and file transfer. Each counts itself in
        // BACK_THREAD_NUM when it ends, done or failed (BackgroundInitSubscriber does so itself); the launch waits
        // for both before it opens the main page.
        AppHelper host = new AppHelper(applicationContext);
        Observable.create(new DefaultFacePackSubscriber(host)).subscribeOn(Schedulers.io())
                .doOnTerminate(() -> BACK_THREAD_NUM.getAndAdd(1)).subscribe(new ErrorLoggingSubscriber<>());
        Observable.create(new BackgroundInitSubscriber(host, applicationContext)).subscribeOn(Schedulers.io())
                .subscribe(new ErrorLoggingSubscriber<>());
        // What a tap on a push or a message notification opens, and where the web pages' screenshots are reported.
        NotificationBuilder.launchIntentGenerator = new PushLaunchIntentGenerator(host);
        MsgNotifier.launchIntentGenerator = new MsgLaunchIntentGenerator(host);
        ScreenShotManager.INSTANCE.setListener(new ScreenShotListener(host));
        // A publish flow closed without publishing asks for the unpaid-order popup.
        PublishCloseEvent.getInstance();
        PublishCloseEvent.listeners.add(new PublishCloseHandler(null));
        // The AR scanner's config: the engine's key from the setting ar_key.
        ArConfigHolder.INSTANCE.setConfig(new ArConfig(application.getString(R.string.ar_key)));
        // The boot tasks (@BootComponent, registered in RelationRegistry; BootManager got its config from
        // ZZApplicationDelegate) read user data and report, so they run here, after consent, whatever safeCreate did.
        BootManager.start();
        // The IM SDK with its default options (LoginInfo.checkLoginIm logs IM in again only once it is set up), and
        // the device fingerprint: its boot and its retry 15 s later (on the main thread, like the boot) each ask the
        // remote switch deviceFingerprintAndr2 first; the web pages' fdevid cookie follows each collection.
        SdkManager.init(applicationContext, null);
        DeviceFingerprintBoot.INSTANCE.init(applicationContext);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> DelayedInit.INSTANCE.start(continuation));
        DeviceFingerprintWebInitializer.init(new FingerprintCookieWriter());
        // Sent after the initializer whether safeCreate succeeded, failed or was replaced by a
        // patch.
        EventCenter.getInstance().get(AppInitEvent.class).send(null, null);
        // The ad SDK starts only when the feature switch is on and no patch handles its init.
        if (FeatureSwitch.isEnabled() && !PatchProxy.proxy(new Object[]{application}, null, ZZAdManagerHolder.changeQuickRedirect, true, 27772, new Class[]{Context.class}, Void.TYPE).isSupported) {
            ZZAdManagerHolder.initIfAllowed(application, null);
        }
        //统计穿山甲ab实验
        StatsTracker.track("application","pangolinAb","abValue",RemoteConfig.getInstance().getString("pangolinAB"));
        MimoSdk.init(application);
        printCurrentTime("onCreate end");
    }

    public static void onLowMemory(Application application) {
        if (PatchProxy.proxy(new Object[]{application}, null, changeQuickRedirect, true, 119, new Class[]{Application.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the main process trims the image cache and records the event. Other processes
        // ignore the callback.
        if (com.ralsavex.module.processutil.impl.UtilExport.PROCESS.isMainProcess(application.getApplicationContext())) {
            Log.w("onLowMemory", "-------------onLowMemory--------------");
            FrescoMemoryTrimHelper.getInstance().onLowMemory();
            StatsTracker.track("application","onLowMemory");
        }

    }

    public static void onTrimMemory(Application application, int level) {
        if (PatchProxy.proxy(new Object[]{application, new Integer(level)}, null, changeQuickRedirect, true, 120, new Class[]{Application.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Main process only, as in onLowMemory. The raw level is passed to Fresco and also sent as
        // a string to stats.
        if (com.ralsavex.module.processutil.impl.UtilExport.PROCESS.isMainProcess(application.getApplicationContext())) {
            Log.w("onTrimMemory", "-------------onTrimMemory: level = " + level + " --------------");
            FrescoMemoryTrimHelper.getInstance().onTrimMemory(level);
            StatsTracker.track("application","onTrimMemory","level", String.valueOf(level));
        }
    }

    public static boolean interceptStartActivity(Application application, Intent intent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{application, intent}, null, changeQuickRedirect, true, 121, new Class[]{Application.class, Intent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // A true result means the router took over the jump and the launch is consumed. The caller
        // must then not start the intent.
        if (RouteInterceptor.INSTANCE.interceptJump(application, intent, -1, null)) {
            return true;
        }
        if (intent != null) {
            // Sets FLAG_ACTIVITY_NEW_TASK (0x10000000), which a start from a non-activity context
            // needs. A null intent skips this but is still passed to the tracker.
            intent.addFlags(268435456);
        }
        ZPMManager zpmManager = ZPMManager.INSTANCE;
        zpmManager.prepareOpenNextPage(zpmManager.getTopActivity(), intent);
        // False tells the caller to go on with the normal launch.
        return false;
    }

    public static boolean interceptStartActivity(Application application, Intent intent, Bundle bundle) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{application, intent, bundle}, null, changeQuickRedirect, true, 122, new Class[]{Application.class, Intent.class, Bundle.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Same as the two-argument version, but the options bundle is also given to the router.
        if (RouteInterceptor.INSTANCE.interceptJump(application, intent, -1, bundle)) {
            return true;
        }
        if (intent != null) {
            intent.addFlags(268435456);
        }
        ZPMManager zpmManager = ZPMManager.INSTANCE;
        zpmManager.prepareOpenNextPage(zpmManager.getTopActivity(), intent);
        return false;
    }

    private static void printCurrentTime(String tag) {

    }

}
