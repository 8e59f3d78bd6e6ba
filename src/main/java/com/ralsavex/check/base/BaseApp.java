/*
 * Base Application that sets up logging, the shared initializer and the router in every process,
 * then calls an abstract hook for the main process or for other processes. The process name is
 * looked up once, from ActivityManager or else from /proc/<pid>/cmdline, then cached; comparing it
 * with the package name decides which process-specific work runs and whether memory callbacks
 * reach ImageLoader. In the main process, lifecycle callbacks record created BaseActivity
 * instances and keep a single current-visible reference. onForeground and onBackground fire as
 * that reference becomes set or empty.
 */
package com.ralsavex.check.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.dortefen.ralsavex.lib.log.core.LogConfig;
import com.dortefen.ralsavex.lib.log.core.Logger;
import com.dortefen.ralsavex.lib.log.interceptor.DebugInterceptor;
import com.dortefen.ralsavex.lib.log.printer.DebugPrinter;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.preview.PreviewManager;
import com.ralsavex.check.base.init.BaseAppInitializer;
import com.ralsavex.router.api.Router;
import com.ralsavex.uilib.image.ImageLoader;

import java.io.FileInputStream;
import java.util.Vector;

public abstract class BaseApp extends Application {
    /**
     * Assigned at the start of onCreate; get() returns null before then.
     */
    private static BaseApp sInstance;
    /**
     * Static and read inside onCreate to configure the logger, so a subclass has to call setDebug
     * before super.onCreate() for it to take effect.
     */
    private static boolean DEBUG = false;

    /**
     * Becomes true at the first BaseActivity start and is never reset.
     */
    private boolean sAppLaunched = false;

    private String sProcessName = null; // 当前进程名称

    /**
     * 保存已创建且尚未销毁的BaseActivity
     */
    private Vector<BaseActivity> mActivityRecord = new Vector<>();
    /**
     * Holds only the most recently started BaseActivity; isForeground treats non-null as
     * foreground.
     */
    private Activity mCurrentVisiableActivity = null;

    public static BaseApp get() {
        return sInstance;
    }

    public static boolean debug() {
        return DEBUG;
    }

    protected void setDebug(boolean debug) {
        DEBUG = debug;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        printTimestamp("onCreate start");
        // In debug mode, the console and file levels are Integer.MIN_VALUE, with a debug printer
        // and interceptor. Otherwise the console level is 20 and the file level is
        // Integer.MAX_VALUE, with null printer and interceptor.
        Logger.init(new LogConfig.LogConfigBuilder()
                .enableDebug(DEBUG)
                .setConsoleLevel(DEBUG ? Integer.MIN_VALUE : 20)
                .setFileLevel(!DEBUG ? Integer.MAX_VALUE : Integer.MIN_VALUE)
                .setPrinter(DEBUG ? new DebugPrinter() : null)
                .addInterceptor(DEBUG ? new DebugInterceptor() : null)
                .build());
        // Runs in every process before onAllProcessCreate, so it is done before any subclass hook.
        BaseAppInitializer.init(this);
        Router.getInstance().init(this);
        onAllProcessCreate();
        // Preview setup and activity tracking happen only in the main process; elsewhere no
        // callbacks are registered, so isForeground stays false and the activity record stays
        // empty.
        if (isInMainProcess()) {
            PreviewManager.init();
            registerActivityLifecycleCallback();
            onMainProcessCreate();
        } else {
            onOtherProcessCreate();
        }
        printTimestamp("onCreate end");
    }

    // 在所有进程里被调用
    public abstract void onAllProcessCreate();

    public abstract void onMainProcessCreate();

    public abstract void onOtherProcessCreate();

    private boolean isInMainProcess() {
        String packageName = getPackageName();
        String processName = processName();
        // A missing name becomes "", which never equals the package name, so it counts as not the
        // main process.
        if (processName == null || processName.length() == 0) {
            processName = "";
        }
        return packageName.equals(processName);
    }

    public String processName() {
        // Caches the first lookup, including a "" from a failed one, so a failed lookup is not
        // retried.
        if (this.sProcessName != null) {
            return this.sProcessName;
        } else {
            this.sProcessName = getCurrentProcessName();
            return this.sProcessName;
        }
    }

    private void registerActivityLifecycleCallback() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof BaseActivity) {
                    BaseActivity zzActivity = (BaseActivity) activity;
                    mActivityRecord.add(zzActivity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Only BaseActivity subclasses affect foreground tracking; other activities are
                // ignored.
                if (activity instanceof BaseActivity) {
                    onLaunchStart(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (activity instanceof BaseActivity) {
                    onLaunchStop(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity instanceof BaseActivity) {
                    BaseActivity zzActivity = (BaseActivity) activity;
                    mActivityRecord.remove(zzActivity);
                }
            }
        });
    }

    //启动一个activity时调用
    public void onLaunchStart(Activity activity) {
        // onForeground fires only when no activity was current. For example, when A starts B, B's
        // start just replaces A, because A's stop comes later.
        if (mCurrentVisiableActivity == null) {
            onForeground();
        }
        sAppLaunched = true;
        mCurrentVisiableActivity = activity;
    }

    //退出一个activity时调用
    public void onLaunchStop(Activity activity) {
        // Continuing that example, A's stop leaves B current. B's stop then clears the reference
        // and fires onBackground; a stop that finds the reference already empty fires it again.
        if (mCurrentVisiableActivity == activity) {
            mCurrentVisiableActivity = null;
        }
        if (mCurrentVisiableActivity == null) {
            onBackground();
        }
    }

    public boolean isAppLaunched() {
        return sAppLaunched;
    }

    public boolean isForeground() {
        return mCurrentVisiableActivity != null;
    }

    //当前可见的Activity
    public Activity getCurrentVisiableActivity() {
        return this.mCurrentVisiableActivity;
    }

    //应用进入前台
    public void onForeground() {
        Logger.debug("onForeground");
    }

    //应用进入后台
    public void onBackground() {
        Logger.debug("onBackground");
    }

    private void printTimestamp(String msg) {
        if (debug()) {
            Log.w("application init", Thread.currentThread() + " app " + msg + " " + SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Image memory is released only in the main process.
        if (isInMainProcess()) {
            Log.w("onLowMemory", "-------------onLowMemory--------------");
            // ImageLoader 清理内存
            ImageLoader.getInstance().onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The trim level is passed unchanged to ImageLoader, in the main process only.
        if (isInMainProcess()) {
            Log.w("onTrimMemory", "-------------onTrimMemory: level = " + level + " --------------");
            // ImageLoader 清理内存
            ImageLoader.getInstance().onTrimMemory(level);
        }
    }

    private String getCurrentProcessName() {
        // A non-positive pid returns "" at once.
        int pid = android.os.Process.myPid();
        if (pid <= 0) return "";
        ActivityManager aMgr = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo myProcess = null;
        // Any exception from the ActivityManager scan, such as iterating a null process list, is
        // logged, and the code falls through to reading /proc.
        try {
            // 遍历进程列表，找到当前进程
            for (ActivityManager.RunningAppProcessInfo runningProcess : aMgr.getRunningAppProcesses()) {
                // 找到当前进程，并退出遍历
                if (runningProcess.pid == pid) {
                    myProcess = runningProcess;
                    break;
                }
            }
        } catch (Exception e) {
            Log.e("ZZApplication", "getCurrentProcessName exception: " + e);
        }
        if (myProcess != null) return myProcess.processName;

        // cmdline holds the process name followed by NUL bytes; only the first 128 bytes are read,
        // so longer names are cut.
        byte[] b = new byte[128];
        FileInputStream in = null;
        try {
            in = new FileInputStream("/proc/" + pid + "/cmdline");
            int len = in.read(b);
            if (len > 0) {
                for (int i = 0; i < len; i++) { // lots of '0' in tail, remove them
                    // Java bytes range from -128 to 127, so the cut falls at the first zero or
                    // negative (non-ASCII) byte; for example, "com.x" followed by 0 gives length
                    // 5.
                    if (b[i] > 128 || b[i] <= 0) {
                        len = i;
                        break;
                    }
                }
                // Decodes with the platform default charset.
                return new String(b, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the stream on every path; a failure to close is only printed.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached when both lookups fail or the read returns no bytes; processName then caches
        // this "".
        return "";
    }

}
