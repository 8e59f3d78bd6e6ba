/*
 * Reacts to intents whose integer "state" and "source" extras arm, cancel or rearm a repeating
 * broadcast alarm, or send the action log through ActionLogManager. The constructor registers a
 * send listener with ActionLogManager. After each send the listener resets ActionLogState and
 * schedules the next round, unless the persisted singled flag is set. State 13 sets that flag
 * before sending, so onSend clears it instead of scheduling. Sources 23 and 25 clear the flag
 * before the state is handled.
 */
package com.alnolin.clientlog;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.format.Time;

import com.alnolin.utils.ActionLogPrefs;
import com.alnolin.utils.LogTagUtils;
import com.alnolin.utils.LogUtils;

import java.text.SimpleDateFormat;

public class LegoReportStrategyService extends IntentService {

	private static final String logTag = LogTagUtils.makeLogTag(LegoReportStrategyService.class);

	public LegoReportStrategyService() {
		super("LegoReportStrategyService");

		// sendListener is already assigned here because field initializers run right after the
		// super call, before the rest of the constructor body.
		ActionLogManager.setSendListener(sendListener);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (intent != null) {
			// Missing extras default to -1, which matches no case, so such an intent does nothing.
			int state = intent.getIntExtra("state", -1);
			int source = intent.getIntExtra("source", -1);
			// The source switch runs first, so a flag cleared here cannot undo the flag that state
			// 13 sets below.
			switch (source) {
			case 23:
			case 25:
				LogUtils.debug("devuser", "**startActionlog source=" + source);
				LogUtils.debug(logTag, "**startActionlog source=" + source);
				setSingled(this, false);
				break;

			default:
				break;
			}
			switch (state) {
			case 12:
				LogUtils.debug(logTag, "**ActionLogObservService state cancel");
				cancelLogAlarm(this);
				break;
			case 15:
				LogUtils.debug(logTag, "**ActionLogObservService state delay open");
				startLogAlarm(this, false);
				break;
			case 11:
				// Cancelling before rearming drops any pending alarm, so the new one starts from
				// the current time.
				cancelLogAlarm(this);
				startLogAlarm(this, true);
				break;
			case 16:
				LogUtils.debug(logTag, "**ActionLogObservService state force send");
				ActionLogState.reset(getApplicationContext());
				// falls through to the plain send
			case 14:
				LogUtils.debug(logTag, "**ActionLogObservService state send");
				ActionLogManager.send(this);
				break;
			// Marking the run as singled before the send makes onSend clear the flag instead of
			// scheduling the next round.
			case 13:
				LogUtils.debug(logTag, "**ActionLogObservService state force & stopnext send");
				setSingled(this, true);
				LogUtils.debug(logTag, "**ActionLogObservService state force send");
				ActionLogState.reset(getApplicationContext());
				LogUtils.debug(logTag, "**ActionLogObservService state send");
				ActionLogManager.send(this);
				break;
			default:
				break;
			}
		}

	}

	private ActionLogManager.SendListener sendListener = new ActionLogManager.SendListener() {
		@Override
		public void onSend(Context context, boolean sendSuccessful) {
			ActionLogState.reset(context);
			LogUtils.debug(logTag, "**isSingledActionlog send listener onSend " + isSingled(context));
			LogUtils.debug(logTag, "**sendSuccessful send listener onSend " + sendSuccessful);
			// sendSuccessful is only logged; success and failure take the same path.
			if (isSingled(context)) {
				setSingled(context, false);
			} else {
				ActionLogState.scheduleNext(context);
			}
		}

		@Override
		public void onNoContent(Context context) {
			LogUtils.debug(logTag, "**ActionLogObservService send listener onNoContent " + isSingled(context));
			ActionLogState.reset(context);
			// Unlike onSend, an empty send leaves the singled flag set.
			if (!isSingled(context)) {
				ActionLogState.scheduleNext(context);
			}
		}
	};

	private boolean isSingled(Context context) {
		return ActionLogPrefs.isSingled(context);
	}

	private void setSingled(Context context, boolean isSingle) {
		ActionLogPrefs.setSingled(context, isSingle);
	}

	private void startLogAlarm(Context context, boolean isImmediate) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The action and request code 1 must match cancelLogAlarm, otherwise its PendingIntent
		// would not refer to this alarm.
		Intent alarmIntent = new Intent("com.alnolin.clientlog.receiver");
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 1, alarmIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		Time time = new Time();
		if (isImmediate) {
			time.set(System.currentTimeMillis());
		} else {
			// A delayed start is 120000 ms, two minutes ahead, the same as the repeat interval
			// below.
			time.set(System.currentTimeMillis() + 120000L);
		}
		long triggerAtTime = time.toMillis(true);
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtTime,
				120000L, pendingIntent);
		alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtTime, pendingIntent);

		LogUtils.debug("power_analysis", "startLogAlarm triggerAtTime = "
				+ new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ").format(triggerAtTime));
	}

	private void cancelLogAlarm(Context context) {
		try {
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			Intent i = new Intent("com.alnolin.clientlog.receiver");
			PendingIntent sender = PendingIntent.getBroadcast(context, 1, i, PendingIntent.FLAG_CANCEL_CURRENT);
			alarmManager.cancel(sender);
		} catch (Exception e) {
			// Failures are logged and swallowed, so in state 11 startLogAlarm still runs after a
			// failed cancel.
			LogUtils.error("cancelalarm", "cancel alarm", e);
		}
	}

}
