/*
 * Implements ITrace by queuing each event onto one low-priority background thread and by starting
 * an upload service on demand. Constructing it registers a receiver, so a screen-off broadcast
 * requests an immediate upload. Each trace call also makes sure a repeating alarm exists that
 * requests uploads at the configured interval. The upload itself runs in TraceLoggerUploadService,
 * which uploadTraceImmediately starts.
 */
package com.dortefen.ralsavex.log.trace.logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dortefen.ralsavex.alarm.Alarm;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.log.trace.ITrace;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class TraceLoggerImpl implements ITrace {

    private final String TAG = "TraceImpl";

    private Context mContext;

    private final int THREAD_PRIORITY = Thread.MIN_PRIORITY;

    /**
     * Starts at 1 minute (60,000 ms), so it differs from the 20-minute config default. The first
     * trace call therefore sees a mismatch and registers the alarm.
     */
    private int mUploadInterval = 1 * 60 * 1000;

    private ExecutorService mExecutorService = null;

    TraceLoggerImpl(Context context) {
        this.mContext = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        this.mContext.registerReceiver(new ScreenOffReceiver(), filter);
    }

    class ScreenOffReceiver extends BroadcastReceiver {

        private final String TAG = "WakeupBroadcastReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                Logger.d(TAG, "收到锁屏通知，启动后台Service", intent.getAction());
                // The filter holds only screen-off, and the upload request goes through Logger
                // rather than through this instance directly.
                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    Logger.uploadTraceLoggerImmediately();
                }
            }
        }
    }

    private void registerAlarm() {
        // Re-registers only when the configured interval has changed since the last registration,
        // removing the old alarm under this TAG first so that one timer remains. For example, if
        // the config drops from 20 to 10 minutes, the next trace call replaces the alarm with a
        // 600,000 ms one.
        if (mUploadInterval != TraceLoggerConfig.LOG_UPLOAD_INTERVAL) {
            mUploadInterval = TraceLoggerConfig.LOG_UPLOAD_INTERVAL;
            Alarm.getInstance().unregisterAlarm(TAG);
            Alarm.getInstance().registerAlarm(TAG, mUploadInterval, new Alarm.OnTimeListener() {
                @Override
                public void onAlarmTiming() {
                    TraceLoggerImpl.this.uploadTraceImmediately();
                }
            });
        }
    }

    @Override
    public void trace(String key, String value, String extendParams1,
                      String extendValues1, String extendParams2, String extendValues2) {
        // A single-thread executor runs the writes in submit order, so records reach the sink in
        // the order trace was called. The executor is rebuilt if it has been shut down.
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
        // submit returns at once, and an exception inside the runnable stays in the discarded
        // Future instead of reaching the caller.
        mExecutorService.submit(new WriteLoggerFileRunnable(mContext, key, value, extendParams1,
                extendValues1, extendParams2, extendValues2));
        // The alarm is checked after every event, so it is first set on the first trace call, not
        // at construction.
        registerAlarm();
    }

    @Override
    public void uploadTraceImmediately() {
        // Each call sends a new start request to the upload service, even when the service is
        // already running.
        Intent intent = new Intent(mContext, TraceLoggerUploadService.class);
        mContext.startService(intent);
    }

}
