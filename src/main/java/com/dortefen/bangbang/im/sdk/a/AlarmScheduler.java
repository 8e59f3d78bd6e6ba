/*
 * Runs registered tasks off one shared one-minute system alarm. init stores the context and
 * creates the task map, and must come before register, which reads that map without a null check.
 * Registering the first task makes startAlarm set a repeating wakeup broadcast. Each broadcast
 * reaches AlarmReceiver, which calls notifyTasks to run every task whose own interval has passed.
 * unregister removes a task, and cancelAlarm releases the alarm and receiver once the map is
 * empty.
 */
package com.dortefen.bangbang.im.sdk.a;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.dortefen.bangbang.im.sdk.c.SdkLogger;

import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class AlarmScheduler {

	private static AlarmScheduler instance = null;
	private ConcurrentHashMap tasks = null;
	private Context context;
	private AlarmManager alarmManager;
	private PendingIntent pendingIntent;
	private AlarmReceiver receiver;

	private AlarmScheduler() {

	}

	// 单例调用
	public static AlarmScheduler getInstance() {
		if (instance == null) {
			synchronized (AlarmScheduler.class) {
				if (instance == null) {
					instance = new AlarmScheduler();
				}
			}
		}
		return instance;
	}

	// 启动闹钟
	private void startAlarm() {
		if (tasks != null) {
			// Only the first task starts the alarm; later registrations reuse the one already
			// repeating.
			if (tasks.size() == 1) {
				SdkLogger.debug("IM.SDK.Alarm", "startAlarm");
				if (alarmManager == null) {
					alarmManager = (AlarmManager) context
							.getSystemService(Context.ALARM_SERVICE);
				}
				if (pendingIntent == null) {
					pendingIntent = PendingIntent
							.getBroadcast(
									context,
									0,
									new Intent("com.dortefen.bangbang.im.sdk.alarm.Alarm.ACTION_ALARM"),
									PendingIntent.FLAG_CANCEL_CURRENT);
				}
				if (receiver == null) {
					receiver = new AlarmReceiver(this);
					context.registerReceiver(receiver, new IntentFilter(
							"com.dortefen.bangbang.im.sdk.alarm.Alarm.ACTION_ALARM"));
				}
				// Clears any schedule already set for this intent, so only one repeating alarm is
				// active.
				alarmManager.cancel(pendingIntent);
				// The first broadcast comes 60000 ms from now, then one every 60000 ms.
				long firstTime = Calendar.getInstance().getTimeInMillis() + 60 * 1000;

				alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firstTime,
						60 * 1000, pendingIntent);
			}
		}
	}

	// 关闭闹钟
	private void cancelAlarm() {
		synchronized ("mLock") {
			// Teardown happens only when the map is empty; removing one of several tasks leaves
			// the alarm running.
			if (tasks == null || tasks.size() <= 0) {
				SdkLogger.debug("IM.SDK.Alarm", "cancelAlarm");

				SdkLogger.debug("IM.SDK.Alarm", "将闹钟定时的Intent取消");
				if (alarmManager != null && pendingIntent != null) {
					alarmManager.cancel(pendingIntent);
					// Nulling these makes the next startAlarm build a fresh intent and manager.
					pendingIntent = null;
					alarmManager = null;
				}

				if (receiver != null) {
					context.unregisterReceiver(receiver);
					receiver = null;
				}
			}
		}
	}

	// 闹钟定时到期后检查注册表中的任务并判断是否回调通知
	final void notifyTasks() {
		SdkLogger.debug("IM.SDK.Alarm", "闹钟定时到期后检查注册表中的任务并判断是否回调通知");
		synchronized ("mLock") {
			SdkLogger.debug("IM.SDK.Alarm", "doNotify");
			Iterator iterator = tasks.keySet().iterator();
			long curTime = System.currentTimeMillis();
			while (iterator.hasNext()) {
				String key = (String) iterator.next();
				AlarmEntry entry = (AlarmEntry) tasks.get(key);
				if (entry != null && entry.getTask() != null) {
					long lastTime = entry.getLastTime();
					long interval = entry.getInterval();

					// A task's real period is rounded up to whole alarm ticks. With an interval of
					// 90000 the check fails at 60000 ms after registering and passes at 120000 ms,
					// where lastTime then moves to.
					if (curTime - lastTime >= interval) {
						// 定时执行任务
						try {
							// An exception is caught so one failing task does not stop the rest,
							// and lastTime is still updated afterwards.
							entry.getTask().onTrigger();
						} catch (Exception e) {
							e.printStackTrace();
						}

						// 修改任务的最后执行时间
						entry.setLastTime(curTime);
					}
				}
			}

			// 如果在此时定时任务中无任务，则关闭闹钟
			if (tasks.size() == 0) {
				// cancelAlarm takes the same lock again, which Java monitors allow because they
				// are reentrant.
				cancelAlarm();
			}
		}
	}

	/**
	 * 初始化
	 * 
	 * @param context
	 */
	public void init(Context context) {
		this.context = context;
		tasks = new ConcurrentHashMap();
	}

	/**
	 * 取消任务
	 * 
	 * @param id
	 */
	public void unregister(String id) {
		synchronized ("mLock") {
			if (tasks != null && tasks.containsKey(id)) {
				tasks.remove(id);

				cancelAlarm();
			}
		}
	}

	/**
	 * 添加定时任务
	 * 
	 * @param id
	 * @param interval
	 * @param iAlarm
	 */
	public void register(String id, long interval, AlarmTask iAlarm) {
		AlarmEntry entry = null;
		synchronized ("mLock") {
			// A duplicate id is rejected, and the existing entry and its timing are kept.
			if (id != null && tasks.containsKey(id)) {
				SdkLogger.error("IM.SDK.Alarm", "the task is exist!");
				return;
			}

			// An interval of 0 passes this check and makes the task run on every alarm tick.
			if (TextUtils.isEmpty(id) || interval < 0 || iAlarm == null) {
				SdkLogger.error("IM.SDK.Alarm", "resiger fail resson"
						+ "：interval=" + interval + ",iAlarm=" + iAlarm);
				return;
			}

			entry = new AlarmEntry(System.currentTimeMillis(), interval, iAlarm);
			tasks.put(id, entry);
			startAlarm();
		}
	}

}
