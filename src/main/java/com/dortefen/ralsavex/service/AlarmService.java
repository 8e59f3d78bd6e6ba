/*
 * Keeps a single process-wide list of BaseEvent objects and, on the first init call, schedules a
 * repeating wake-up alarm that starts MessageNotifyService every MILISECONDS_PER_CIRCLE
 * milliseconds. The queue is created only in onCreate, so init must run before register,
 * unregister or getTaskList. Every queue access goes through a method synchronized on the
 * instance, and readers get a copy rather than the live list.
 */
package com.dortefen.ralsavex.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dortefen.ralsavex.framework.event.BaseEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AlarmService {

    public final static int MILISECONDS_PER_CIRCLE = 10000;
    private static AlarmService instance;
    private Context mContext;
    private List<BaseEvent> mTaskQueue;
    private PendingIntent mPendingIntent;
    private AlarmManager mAlarmManager;
    private static AtomicBoolean isInitialize = new AtomicBoolean(false);
    private AlarmService() {

    }

    public static AlarmService getInstance() {
        if (instance == null) {
            synchronized (AlarmService.class) {
                if (instance == null) {
                    isInitialize.set(false);
                    instance = new AlarmService();
                }
            }
        }
        return instance;
    }

    public static void init(Context context){
        if(!isInitialize.get()) {
            AlarmService.getInstance().onCreate(context);
        }
    }

    private void onCreate(Context context) {
        if(!isInitialize.get()) {
            mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            mTaskQueue = new ArrayList<>();
            mContext = context;
            // Request code 0 with FLAG_UPDATE_CURRENT yields a matching PendingIntent on each
            // call, and AlarmManager replaces an alarm set with a matching PendingIntent, so
            // alarms never stack.
            mPendingIntent = PendingIntent.getService(mContext, 0, new Intent(mContext, MessageNotifyService.class),
                    PendingIntent.FLAG_UPDATE_CURRENT);
            mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), MILISECONDS_PER_CIRCLE, mPendingIntent);
            isInitialize.set(true);
        }
    }

    /**
     * Copies under the lock so a caller can iterate while other threads register or unregister.
     */
    public synchronized List<BaseEvent> getTaskList() {
        List<BaseEvent> result = new ArrayList<>();
        result.addAll(mTaskQueue);
        return result;
    }

    public boolean isInitialize(){
        return isInitialize.get();
    }

    public synchronized void register(BaseEvent event) {
        register(event, false);
    }

    /**
     * The class match is exact: with the flag set, queued events of the very same class are
     * dropped but subclasses stay. Without it, duplicates accumulate. A null event is ignored.
     */
    public synchronized void register(BaseEvent event, boolean removeCurrentSameClass) {
        if ( null != event) {
            if (removeCurrentSameClass) {
                Iterator<BaseEvent> iterator = mTaskQueue.iterator();
                while (iterator.hasNext()) {
                    BaseEvent tempEvent = iterator.next();
                    if (tempEvent.getClass() == event.getClass()) {
                        iterator.remove();
                    }
                }
            }
            mTaskQueue.add(event);
        }
    }

    public synchronized void unregister(BaseEvent event) {
        if ( null != event) {
            // List.remove drops only the first element equal to event.
            mTaskQueue.remove(event);
        }
    }
}
