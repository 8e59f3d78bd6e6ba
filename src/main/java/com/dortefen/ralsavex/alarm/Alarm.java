package com.dortefen.ralsavex.alarm;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Timed callbacks by id, run on the one-minute tick of {@link AlarmScheduler}. The scheduler is
 * set up with the context given to init (or set on the context field) at the first registration.
 */
public class Alarm {

    public interface OnTimeListener {
        void onAlarmTiming();
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public static Alarm instance;

    public Context context;

    /** The listeners registered, by id. */
    public ConcurrentHashMap<String, OnTimeListener> alarmMap = new ConcurrentHashMap<>();

    private boolean schedulerReady;

    public static synchronized Alarm getInstance() {
        if (instance == null) {
            instance = new Alarm();
        }
        return instance;
    }

    /** Each init drops the listeners registered before. */
    public void init(Context context) {
        this.context = context;
        for (String id : alarmMap.keySet()) {
            AlarmScheduler.getInstance().unregister(id);
        }
        this.alarmMap = new ConcurrentHashMap<>();
    }

    private void ensureScheduler() {
        if (!schedulerReady && context != null) {
            AlarmScheduler.getInstance().init(context);
            schedulerReady = true;
        }
    }

    /**
     * Calls listener about every interval ms (checked once a minute) until unregistered. An id
     * already registered keeps its first listener; nothing is registered before init.
     */
    public synchronized void registerAlarm(String id, long interval, final OnTimeListener listener) {
        ensureScheduler();
        if (!schedulerReady || id == null || listener == null || alarmMap.containsKey(id)) {
            return;
        }
        alarmMap.put(id, listener);
        AlarmScheduler.getInstance().register(id, interval, new AlarmCallback() {
            @Override
            public void onAlarm() {
                listener.onAlarmTiming();
            }
        });
    }

    public synchronized void unregisterAlarm(String id) {
        if (id == null || alarmMap.remove(id) == null) {
            return;
        }
        AlarmScheduler.getInstance().unregister(id);
    }
}
