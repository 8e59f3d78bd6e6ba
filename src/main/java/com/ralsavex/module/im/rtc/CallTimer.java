/*
 * A shared call timer that, once started, reports the milliseconds elapsed since start() to every
 * registered TimeListener about once a second. start() records the start time and sends the first
 * message, and handling each message reposts the next one a second later. init() drops pending
 * messages. onDestroy() clears the listeners, drops the Handler and nulls the singleton, so the
 * next getInstance() builds a new instance.
 */
package com.ralsavex.module.im.rtc;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:    计时器
 */
public class CallTimer {

    private static volatile CallTimer instance;

    private List<TimeListener> listeners;

    private long startTime;

    public static CallTimer getInstance() {
        if (instance == null) {
            synchronized (CallTimer.class) {
                if (instance == null) {
                    // Double-checked locking, with the field volatile so other threads never see a
                    // half-built instance.
                    instance = new CallTimer();
                }
            }
        }
        return instance;
    }

    public void init() {
        // This must run before a repeated start(); otherwise two self-reposting chains would run
        // and ticks would arrive twice as often.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void start() {
        // elapsedRealtime is monotonic, so changing the wall clock does not affect the reported
        // duration.
        startTime =  SystemClock.elapsedRealtime();
        mHandler.sendMessage(Message.obtain());
    }

    // 每秒回调一次已计时长
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onTimeChanged();
            // The first tick comes at once with a time near 0, and the following ones report
            // roughly 1000, 2000 and so on, drifting slightly by the handling time.
            sendMessageDelayed(Message.obtain(), 1000);
        }
    };

    public synchronized void onTimeChanged() {
        long time = SystemClock.elapsedRealtime() - startTime;
        if (listeners != null) {
            for (TimeListener timeListener : listeners) {
                timeListener.onTick(time);
            }
        }
    }

    public synchronized void addListener(TimeListener listener) {
        // Null listeners are ignored and duplicates are kept, so a listener added twice gets each
        // tick twice. After onDestroy the list is null and additions are dropped.
        if (listeners != null && listener != null) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(TimeListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public synchronized void onDestroy(){
        if(listeners != null ){
            listeners.clear();
            listeners = null;
        }
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        instance = null;
    }

    {
        // The instance initializer gives each new instance an empty listener list.
        listeners = new ArrayList<>();
    }
}
