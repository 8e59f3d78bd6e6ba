/*
 * Writes trace entries on one low-priority background thread and starts uploads through
 * TraceUploadService. Each trace call submits a WriteFileRunnable, then checks whether the
 * configured upload interval has changed and, if so, registers the periodic alarm again under this
 * class's tag. Uploads also start whenever the screen turns off, through a receiver registered in
 * the constructor and never unregistered here.
 */
package com.dortefen.ralsavex.log.trace;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dortefen.ralsavex.alarm.Alarm;
import com.dortefen.ralsavex.log.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class TraceImpl implements ITrace {
    private final String TAG = "TraceImpl";
    private final int THREAD_PRIORITY = Thread.MIN_PRIORITY;
    private Context mContext;
    /**
     * Starts at one minute, unlike the twenty-minute default in TraceConfig, so a first trace call
     * made while that default holds finds them different and registers the alarm; after that,
     * re-registering happens only when the upload service changes the interval.
     */
    private int mUploadInterval = 60 * 1000;
    private ExecutorService mExecutorService = null;

    TraceImpl(Context mContext) {
        this.mContext = mContext;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        this.mContext.registerReceiver(new ScreenOffReceiver(), filter);
    }

    private void registerAlarm() {
        if (mUploadInterval != TraceConfig.LOG_UPLOAD_INTERVAL) {
            mUploadInterval = TraceConfig.LOG_UPLOAD_INTERVAL;
            Alarm.getInstance().unregisterAlarm(TAG);
            Alarm.getInstance().registerAlarm(TAG, mUploadInterval, new Alarm.OnTimeListener() {
                @Override
                public void onAlarmTiming() {
                    TraceImpl.this.uploadTraceImmediately();
                }
            });
        }
    }

    @Override
    public void trace(String key, String value, String exp1, String exv1, String exp2, String exv2) {
        // The executor is created lazily and again if it was shut down; having a single thread
        // keeps file writes in submission order.
        if (mExecutorService == null || mExecutorService.isShutdown()) {
            mExecutorService = Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r);
                    thread.setPriority(THREAD_PRIORITY);
                    thread.setName(TAG);
                    return thread;
                }
            });
        }
        mExecutorService.submit(new WriteFileRunnable(mContext, key, value, exp1, exv1, exp2, exv2));
        registerAlarm();
    }

    @Override
    public void uploadTraceImmediately() {
        try {
            // startService can throw, for example when the app may not start services from the
            // background; the error is only printed and this upload is skipped.
            Intent intent = new Intent(mContext, TraceUploadService.class);
            mContext.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class ScreenOffReceiver extends BroadcastReceiver {
        private final String TAG = "WakeupBroadcastReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                Logger.d(TAG, "收到锁屏通知，启动后台Service", intent.getAction());
                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    Logger.uploadTraceImmediately();
                }
            }
        }
    }
}
