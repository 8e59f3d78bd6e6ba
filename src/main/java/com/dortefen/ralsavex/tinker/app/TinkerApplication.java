/*
 * An Application base that installs a patch and then forwards every lifecycle callback by
 * reflection to a delegate object, whose class name and loader class name come from the subclass
 * constructor. attachBaseContext runs the loader's onHandleLoad first, unless the flags are
 * TINKER_DISABLE, and only then builds the delegate, so the delegate class is resolved after the
 * patch is in place. Each later callback calls the public method of the same name on the
 * delegate's class. In onCreate, only when running in the main process, it also calls onMainCreate
 * and installs ZZExceptionHandler.
 */
package com.dortefen.ralsavex.tinker.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.dortefen.ralsavex.tinker.safe.ZZExceptionHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

public class TinkerApplication extends Application {
    //tinker所有可能的状态
    public static final int TINKER_DISABLE = 0;
    public static final int TINKER_ENABLE_ALL = 3;
    public static final int TINKER_DEX_ONLY = 1;
    public static final int TINKER_LIBRARY_ONLY = 2;
    public static final String INTENT_PATCH_EXCEPTION = "intent_patch_exception";
    private static final String TINKER_LOADER_METHOD = "onHandleLoad";
    private final String TAG = this.getClass().getSimpleName();
    /**
     * tinkerFlags, which types is supported
     * dex only, library only, all support
     */
    private int tinkerFlags;
    /**
     * verify flag passed to the loader
     */
    private boolean tinkerLoadVerifyFlag;

    /**
     * Instance of delegateClassName, built with this Application as its only constructor argument;
     * while it is null, every forwarded callback is skipped.
     */
    private Object delegate;

    /**
     * the delegate real application class name
     */
    private final String delegateClassName;
    /**
     * the tinkerLoader class name
     */
    private final String loaderClassName;
    /**
     * 加载器返回的结果，加载出错时存放异常
     */
    private Intent tinkerResultIntent;
    /**
     * Set to the delegate's class in createDelegate; invokeMethod looks up callback methods on it.
     */
    private Class loaderClazz;

    /**
     * Only stores the arguments; nothing is loaded until attachBaseContext.
     */
    public TinkerApplication(int tinkerFlags, String delegateClassName, String loaderClassName) {
        this.tinkerFlags = tinkerFlags;
        this.delegateClassName = delegateClassName;
        this.loaderClassName = loaderClassName;
    }

    @Override
    protected final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //在这里加载完成tinker的补丁包
        onBaseContextAttached(base);
    }


    /**
     * The order matters: the loader runs before the delegate class is looked up, so the delegate
     * comes from whatever code the loader installed.
     */
    private void onBaseContextAttached(Context base) {
        loadTinker();
        ensureDelegate();
        invokeMethod("onBaseContextAttached", base, Context.class);
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        // ensureDelegate does nothing if attachBaseContext already built the delegate.
        ensureDelegate();
        invokeMethod("onCreate", null);

        // The extra main-process step and the crash handler run once per app, not in secondary
        // processes.
        if (shouldInit()) {
            invokeMethod("onMainCreate", null);
            ZZExceptionHandler.getInstances().init(this);
        }
    }


    @Override
    public final void onTerminate() {
        super.onTerminate();
        invokeMethod("onTerminate", null);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        invokeMethod("onConfigurationChanged", newConfig, Configuration.class);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        invokeMethod("onLowMemory", null);
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The exact parameter type int.class is needed so getMethod finds onTrimMemory(int); level
        // is autoboxed and never null, so even level 0 takes the one-argument invoke branch.
        Class[] trimMemoryClazz = new Class[1];
        trimMemoryClazz[0] = int.class;
        invokeMethod("onTrimMemory", level, trimMemoryClazz);
    }

    /**
     * 通过加载器类的onHandleLoad方法加载补丁包
     */
    public void loadTinker() {
        if (this.tinkerFlags == TINKER_DISABLE) {
            //disable tinker, not need to install
            return;
        }
        // Created before the try so the catch always has an Intent to store the exception in, even
        // when Class.forName fails.
        tinkerResultIntent = new Intent();
        try {
            Class<?> tinkerLoadClass = Class.forName(loaderClassName);
            // The loader class needs a public onHandleLoad(Application, int, boolean) and a public
            // no-argument constructor.
            Method loadTinkerMethod = tinkerLoadClass.getMethod(TINKER_LOADER_METHOD, Application.class, int.class, boolean.class);
            Constructor<?> constructor = tinkerLoadClass.getConstructor();
            // The loader's returned Intent, which may be null, replaces the empty one.
            tinkerResultIntent = (Intent) loadTinkerMethod.invoke(constructor.newInstance(), this, tinkerFlags, tinkerLoadVerifyFlag);
        } catch (Throwable e) {
            //has exception, put exception error code
            tinkerResultIntent.putExtra(INTENT_PATCH_EXCEPTION, e);
            Log.i(TAG, "*********************************************");
            e.printStackTrace();
            Log.i(TAG, "*********************************************");
        }
    }

    /**
     * A null param means the no-argument overload is called; otherwise exactly one argument is
     * passed. A missing method or an exception inside the delegate is printed and swallowed, so
     * that callback is skipped.
     */
    private void invokeMethod(String methodName, Object param, Class<?>... clazz) {
        if (delegate == null || loaderClazz == null) {
            //delegate not created yet
            return;
        }

        try {
            final Method method = loaderClazz.getMethod(methodName, clazz);
            if (param == null) {
                method.invoke(delegate);
            } else {
                method.invoke(delegate, param);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so concurrent callers create at most one delegate.
     */
    private synchronized void ensureDelegate() {
        if (delegate == null) {
            delegate = createDelegate();
        }
    }

    /**
     * Returns true only when running in the main process (process name equals the package name).
     */
    private boolean shouldInit() {
        // Finds the running-process entry with this pid and returns true only if its name equals
        // the package name; an empty package name or no match gives false.
        ActivityManager am = ((ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getApplicationContext().getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName != null && mainProcessName.length() > 0) {
                if (mainProcessName.equals(info.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike loadTinker, a failure here is rethrown as RuntimeException, so startup cannot
     * continue without a delegate; the class needs a public constructor taking Application.
     */
    public Object createDelegate() {
        try {
            Class<?> delegateClass = Class.forName(delegateClassName);
            loaderClazz = delegateClass;
            Constructor<?> constructor = delegateClass.getConstructor(Application.class);
            return constructor.newInstance(this);
        } catch (Throwable e) {
            Log.i(TAG, "-------------------------------------------");
            e.printStackTrace();
            Log.i(TAG, "-------------------------------------------");
            throw new RuntimeException(e);
        }
    }
}
