/*
 * Runs periodic callbacks, each keyed by a message ID, from one repeating system alarm that fires
 * every minute. registerAlarm stores a task and, for the first task only, creates the broadcast
 * intent, registers a receiver and sets the alarm. Each broadcast reaches doNotify, which calls
 * every task whose interval has passed since its last start and then restarts that task's clock.
 * unregisterAlarm removes a task and tears the alarm and receiver down once no task remains. init
 * must run on the singleton first, and entries are added and removed only under mLock.
 */
package com.dortefen.bangbang.im.sdk.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.dortefen.bangbang.im.sdk.logger.Logger;

import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 闹钟类，来实现定时功能
 *
 */
public class Alarm
{
    public interface OnTimeListener{
        public void onAlarmTiming();
    }

    private static final String mTag = "IM.SDK.Alarm";

    private static final String mLock = "mLock";
    private static Alarm instance = null;
    /**
     * Tasks are checked only on these ticks, so a callback comes on the first tick after its
     * interval has passed. For the first task registered, a 90-second interval is checked at 60
     * and 120 seconds and first fires at 120.
     */
    private static final long CYCLE_TIME = 1 * 60 * 1000;//闹钟执行回调时间设置为1分钟
    private Context mContext;
    private AlarmManager mAlarmManager = null;
    private PendingIntent mPendingIntent = null;
    private AlarmReceiver mAlarmReceiver = null;
    private static final String ACTION_ALARM = "com.dortefen.bangbang.im.sdk.alarm.Alarm.ACTION_ALARM";

    /**
     * Keyed by message ID; created by init and null until then.
     */
    private ConcurrentHashMap<String,AlarmTask> mAlarmTasks = null;

    public static Alarm getInstance(){
        if(instance == null){
            synchronized (Alarm.class) {
                if(instance == null)
                    instance = new Alarm();
            }
        }
        return instance;
    }

    private Alarm()
    {

    }

    /**
     * Must run before registerAlarm, whose first check reads the map. Calling it again starts from
     * an empty map.
     */
    public void init(Context context){
        mContext = context;
        mAlarmTasks = new ConcurrentHashMap<String, AlarmTask>();
    }

    /**
     * 注册实时闹钟。到达指定时间后，如果定时仍在，将执行回调。
     * @param msgID 注册项的消息ID
     * @param interval  获得回调执行的时间间隔（最好大于1分钟）,单位毫秒
     * @param iAlarm1  回调执行方法
     */
    public void registerAlarm(String msgID, long interval, Alarm.OnTimeListener iAlarm1){
        synchronized (mLock){
            // A second registration under the same ID is refused, and the existing task keeps its
            // start time and listener.
            if(!TextUtils.isEmpty(msgID) && mAlarmTasks.containsKey(msgID)){
                Logger.e(mTag,"the task is exist!");
                return;
            }
            // An interval of zero is accepted and makes the task fire on every tick.
            if(TextUtils.isEmpty(msgID) ||interval < 0 || iAlarm1 == null){
                Logger.e(mTag,"resiger fail resson：interval=" + interval + ",iAlarm=" + iAlarm1);
                return ;
            }
            // The interval is counted from the moment of registration.
            AlarmTask alarmTask = new AlarmTask(System.currentTimeMillis(),interval,iAlarm1);
            mAlarmTasks.put(msgID,alarmTask);
            startAlarm();
        }
    }

    /**
     * 注销指定消息ID的闹钟任务
     */
	public void unregisterAlarm(String msgID){
        synchronized (mLock){
            if(mAlarmTasks == null || !mAlarmTasks.containsKey(msgID)){
                return;
            }
            mAlarmTasks.remove(msgID);
            cancelAlarm();
        }
	}
	
	/**
	 * 启动闹钟
	 */
    private void startAlarm(){
        // A size of exactly 1 means the first task was just added; when there are more tasks, the
        // repeating alarm is already running.
        if(mAlarmTasks == null || mAlarmTasks.size() != 1){
            return;
        }

        Logger.d(mTag,"startAlarm");

        // The manager and pending intent are null again after cancelAlarm, so they are rebuilt
        // here when tasks come back.
        if (mAlarmManager == null) {
            mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        }
        if (mPendingIntent == null) {
            Intent intent = new Intent(ACTION_ALARM);
            mPendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        if (mAlarmReceiver == null) {
            mAlarmReceiver = new AlarmReceiver();
            IntentFilter intentFilter = new IntentFilter(ACTION_ALARM);
            // The receiver is registered on mContext at runtime, so it gets broadcasts only until
            // cancelAlarm unregisters it.
            mContext.registerReceiver(mAlarmReceiver, intentFilter);
        }
        // Clears any earlier schedule for this intent before setting the new one, so only one
        // repeating alarm exists.
        mAlarmManager.cancel(mPendingIntent);
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        //运行时时间点
        time += CYCLE_TIME;

        //每隔CYCLE_TIME重复触发
        mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP,time, CYCLE_TIME,mPendingIntent);
    }

    /**
     * 取消闹钟所有操作
     */
    private void cancelAlarm(){
        // Callers already holding mLock enter again, because the lock is reentrant. The method
        // returns without acting while any task remains.
        synchronized (mLock){
            if(mAlarmTasks != null && mAlarmTasks.size() > 0){
                return;
            }

            Logger.d(mTag,"cancelAlarm");

            Logger.d(mTag,"将闹钟定时的Intent取消");
            if(mAlarmManager != null && mPendingIntent != null){
                mAlarmManager.cancel(mPendingIntent);
                mPendingIntent = null;
                mAlarmManager = null;
            }
            if(mAlarmReceiver != null){
                mContext.unregisterReceiver(mAlarmReceiver);
                mAlarmReceiver = null;
            }
        }
    }

    /**
     * 执行具体方法
     */
    private void doNotify()
    {
        Logger.d(mTag,"闹钟定时到期后检查注册表中的任务并判断是否回调通知");
        synchronized (mLock){
            Logger.d(mTag,"doNotify");
            Iterator<String> ite = mAlarmTasks.keySet().iterator();
            String msgReq;
            AlarmTask alarmTask = null;
            long timeNow = System.currentTimeMillis();
            while (ite.hasNext()){
                msgReq = ite.next();
                alarmTask = mAlarmTasks.get(msgReq);
                // A task is due once the time since its start reaches its interval. Tasks stay
                // registered after firing, so each one fires repeatedly until it is unregistered.
                if(alarmTask != null && alarmTask.getListener() != null && (timeNow - alarmTask.getStartTime()) >= alarmTask.getInterval()){
                    // Listeners run while mLock is held, and an exception from one is printed
                    // before the loop moves on. A listener may unregister tasks here, since the
                    // lock is reentrant and a ConcurrentHashMap key-set iterator does not throw on
                    // concurrent removal.
                    try {
                        alarmTask.getListener().onAlarmTiming();
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    // The next period is measured from this tick, not from the time the task fell
                    // due.
                    alarmTask.setStartTime(timeNow);
                }
            }

            // Reached when listeners unregistered every task during this pass.
            if(mAlarmTasks.size() == 0){
                //如果任务全部完成，则取消闹钟
                cancelAlarm();
            }
        }
    }

    /**
     * <p>AlarmReceiver</p>
     * 闹钟给予的广播;
     * 
     */
    private class AlarmReceiver extends BroadcastReceiver {
        
        @Override
        public void onReceive(Context context, Intent intent) {
            // Filters on the action, so only this class's alarm broadcasts trigger doNotify.
            if(intent != null && ACTION_ALARM.equals(intent.getAction())){
                doNotify();
            }
        }
    }

    /**
     * One registered timer: when it was (re)started, how long it waits and whom it calls.
     */
    private static class AlarmTask {
        /**
         * Reset to the firing time each time the listener is called.
         */
        private long startTime;
        private final long interval;
        private final OnTimeListener listener;

        AlarmTask(long startTime, long interval, OnTimeListener listener) {
            this.startTime = startTime;
            this.interval = interval;
            this.listener = listener;
        }

        long getStartTime() {
            return startTime;
        }

        void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        long getInterval() {
            return interval;
        }

        OnTimeListener getListener() {
            return listener;
        }
    }
}
