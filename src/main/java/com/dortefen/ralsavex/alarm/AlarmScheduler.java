/*
 * Runs registered callbacks at their own intervals from one repeating system alarm that fires
 * about every minute. Registering the first task sets up the alarm, its broadcast and an
 * AlarmReceiver. Each broadcast runs checkTasks, which calls every due task and resets its start
 * time. Removing the last task cancels the alarm and unregisters the receiver. init must run
 * before register, and register, unregister and checkTasks lock on the same string literal.
 */
package com.dortefen.ralsavex.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.dortefen.ralsavex.log.Logger;

import java.util.AbstractMap;
import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 后台闹钟设置，每间隔一分钟唤醒一次，进行任务的查询，每一个任务又需要自己设置间隔多少时间后自己进行提交服务
 * 提供注册和反注册功能
 */
public class AlarmScheduler {

	/**
	 * 单例对象
	 */
	private static AlarmScheduler instance = null;
	/**
	 * 启动闹钟的管理对象
	 */
	private AlarmManager alarmManager;
	/**
	 * 闹钟被定时后，在指定的时间发出指定的intent
	 */
	private PendingIntent pendingIntent;
	/**
	 * 一个监听闹钟的广播
	 */
	private AlarmReceiver receiver;
	/**
	 * 存放要监听的间隔任务，key为定义者task自行定义的唯一标识，可以使用类名,value为任务的基本信息
	 */
	private ConcurrentHashMap<String, AlarmTask> tasks = null;
	/**
	 * 上下文对象
	 */
	private Context context;

	/**
	 * 初始化
	 *
	 * @param context 上下文对象
	 */
	public void init(Context context) {
		this.context = context;
		// Calling init again replaces the map and drops all registered tasks.
		tasks = new ConcurrentHashMap<String, AlarmTask>();
	}

	/**
	 * 单例
	 */
	public static AlarmScheduler getInstance() {
		if (instance == null) {
			instance = new AlarmScheduler();
		}
		return instance;
	}

	private AlarmScheduler() {

	}

	/**
	 * 注册一个定时任务 如果任务已经注册就不再注册了。
	 *
	 * @param taskID   注册的任务的唯一标识 可以为任务实例的类名
	 * @param interval 间隔时间，单位毫秒
	 * @param iAlarm   到期后回调的接口
	 */
	public void register(String taskID, long interval, AlarmCallback iAlarm) {
		synchronized ("mLock") {
			// A duplicate taskID keeps the existing task and its interval. A null or empty ID, a
			// negative interval or a null callback is only logged. An interval of 0 fires on every
			// tick.
			if (taskID != null && tasks.containsKey(taskID)) {
				Logger.warn("Alarm.class", "the task is exist!");
			} else if (TextUtils.isEmpty(taskID) || interval < 0 || iAlarm == null) {
				Logger.warn("Alarm.class", "resiger fail resson：interval=" + interval + ",iAlarm=" + iAlarm);
			} else {
				// The start time is the registration time, so the first call comes at the first
				// tick at least interval ms later.
				AlarmTask task = new AlarmTask(System.currentTimeMillis(), interval, iAlarm);
				tasks.put(taskID, task);
				startAlarm();
			}
		}
	}

	/**
	 * 根据任务的key反注册请求的定时任务
	 *
	 * @param taskID 注册任务时使用的唯一标识
	 */
	public void unregister(String taskID) {
		synchronized ("mLock") {
			if (tasks != null) {
				if (tasks.containsKey(taskID)) {
					tasks.remove(taskID);
					stopAlarmIfIdle();
				}
			}
		}
	}

	/**
	 * 初始化闹钟管理服务并进行定制
	 */
	private void startAlarm() {
		// Only the first task starts the alarm; later registrations find a size above 1 and reuse
		// it.
		if (tasks != null && tasks.size() == 1) {
			if (alarmManager == null) {
				alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			}
			if (pendingIntent == null) {
				Intent intent = new Intent("com.dortefen.ralsavex.alarm.Alarm.ACTION_ALARM");
				pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
			}
			if (receiver == null) {
				receiver = new AlarmReceiver(this, null);
				try {
					context.registerReceiver(receiver, new IntentFilter("com.dortefen.ralsavex.alarm.Alarm.ACTION_ALARM"));
				} catch (SecurityException se) {
					se.printStackTrace();
				}
			}
			// Cancelling first replaces any earlier schedule. The first broadcast is asked for
			// right away and then every 60000 ms, so intervals are rounded up to whole ticks.
			alarmManager.cancel(pendingIntent);
			long firstTime = Calendar.getInstance().getTimeInMillis();
			alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firstTime, 60000, pendingIntent);
		}
	}

	/**
	 * 判断当前是否没有任务，并将退出定时器
	 */
	private void stopAlarmIfIdle() {
		synchronized ("mLock") {
			if (tasks == null || tasks.size() <= 0) {
				Logger.info("Alarm.class", "将闹钟定时的Intent取消");
				if (alarmManager != null && pendingIntent != null) {
					alarmManager.cancel(pendingIntent);
					// Clearing both lets the next startAlarm build them again.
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

	/**
	 * 检查注册表中的任务是否可以执行了，调用回调接口进行通知，查询从注册表中获取的值类型为AlarmTask，记录了任务的开始时间，任务间隔
	 */
	final void checkTasks() {
		Logger.info("Alarm.class", "闹钟定时到期后检查注册表中的任务并判断是否回调通知");
		synchronized ("mLock") {
			Iterator<String> keySet = ((AbstractMap<String, AlarmTask>) tasks).keySet().iterator();
			String key = "";
			AlarmTask task = null;
			long currentTime = System.currentTimeMillis();
			while (keySet.hasNext()) {
				key = keySet.next();
				task = tasks.get(key);
				// For example, interval 90000 is skipped at the 0 and 60000 ms ticks and fires at
				// 120000 ms, which becomes the new start time; its next call is near 240000 ms.
				if (task != null && task.getListener() != null && currentTime - task.getStartTime() >= task.getInterval()) {
					// A throwing callback is printed and does not stop later tasks; its start time
					// is still reset.
					try {
						task.getListener().onAlarm();
					} catch (Exception e) {
						e.printStackTrace();
					}
					task.setStartTime(currentTime);
				}
			}
			if (tasks.size() == 0) {// 队列中不再有一个请求时，停止定时服务
				stopAlarmIfIdle();
			}
		}
	}

}
