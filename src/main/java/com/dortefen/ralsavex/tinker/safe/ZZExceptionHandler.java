/*
 * A process-wide uncaught-exception handler that counts crashes in shared preferences and
 * escalates to safe mode. init must run first: it saves the context and the previous default
 * handler, then installs this singleton. Each crash raises a stored counter. At two or more, it
 * starts SafeDaemonService with that count. Because handleException returns false, the crash is
 * then passed on to the previous handler.
 */
package com.dortefen.ralsavex.tinker.safe;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

/**
 * 异常捕获，以及安全模式的开启
 */

public final class ZZExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static ZZExceptionHandler instances = new ZZExceptionHandler();
    public final String TAG = this.getClass().getSimpleName();
    private Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;
    private Context mContext;
    /**
     * Taken when the singleton is created, so it times crashes from the first use of this class.
     */
    private long mStartTime = SystemClock.elapsedRealtime();

    private ZZExceptionHandler() {
    }

    public static ZZExceptionHandler getInstances() {
        return instances;
    }

    public void init(Context context) {
        mContext = context;
        mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Log.i("Handler-Thread = ", Thread.currentThread().getName() + " , id = " + Thread.currentThread().getId());
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public synchronized void uncaughtException(Thread t, Throwable e) {
        // MODE_MULTI_PROCESS, available from API 11, lets other processes see the counter.
        int MODE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? Context.MODE_MULTI_PROCESS : 0;
        SharedPreferences settings = mContext.getSharedPreferences("zz_prop_ext", MODE);
        int flag = settings.getInt("safe_mode_flag", 0);
        flag++;
        Log.i(TAG, "flag = "+ flag);
        // Example: stored 0 gives flag 1, which is saved only if the crash came within 10 seconds,
        // so a later first crash leaves 0. A second early crash reads 1, gives 2, and enters safe
        // mode. commit is synchronous, so the write finishes before the process dies.
        if (flag >= 2) {
            settings.edit().putInt("safe_mode_flag", flag).commit();
            handleSafeMode(flag);
        } else {
            long mEndTime = SystemClock.elapsedRealtime();
            long diff = mEndTime - mStartTime;
            if (diff < 10000) {
                //短时间内发生异常，crash的flag ++
                settings.edit().putInt("safe_mode_flag", flag).commit();
            }
        }
        if (!handleException(e, flag)) {
            mDefaultUncaughtExceptionHandler.uncaughtException(t, e);
        }
    }

    /**
     * @param e throw出来的错误的堆栈信息
     * @return 是否已经处理过了？true - 已经处理过了，不需要再抛给框架处理了
     */
    private boolean handleException(Throwable e, int flag) {
        Log.i("ZZExceptionHandler = ", "Throwable " + e.toString());
        return false;
    }

    /**
     * Starts the service by its class name, passing the crash count.
     */
    private void handleSafeMode(int flag) {
        Intent intent = new Intent();
        intent.setClassName(mContext, "com.dortefen.ralsavex.tinker.service.SafeDaemonService");
        intent.putExtra("safe_mode_flag", flag);
        mContext.startService(intent);
    }

    private void restartApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
