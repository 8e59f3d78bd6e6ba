/*
 * An intent service that reacts to numeric state commands by cancelling scheduled alarms and
 * requesting a log upload through LegoLogHelper.sendLog. The state extra picks the action, and an
 * absent extra (-1) or an unlisted value does nothing. Alarms are identified by the broadcast
 * action together with request code 1, so startLogAlarm and cancelAlarm refer to the same pending
 * alarm.
 */
package com.dortefen.lego.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.format.Time;

import com.dortefen.lego.clientlog.ReportManager;
import com.dortefen.lego.utils.Logger;

public class LegoReportStrategyService extends BaseIntentService {
    private static final String TAG = Logger.makeLogTag(LegoReportStrategyService.class);

    public LegoReportStrategyService() {
        super("LegoReportStrategyService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            int state = intent.getIntExtra("state", -1);
            int source = intent.getIntExtra("source", -1);
            Logger.d(TAG, "**onHandleIntent source= %s ,state = %s", source, state);
            // State 11 cancels the local alarm and then sends; 12 only cancels; 15 only logs.
            // States 13 and 16 cancel the observer alarm through ReportManager and then send, and
            // 14 sends without cancelling anything. The source extra is only logged.
            switch (state) {
                case 11:
                    Logger.d(TAG, "**ActionLogObservService state open");
                    cancelAlarm(this);
                    sendActionLog(this);
                    break;

                case 12:
                    Logger.d(TAG, "**ActionLogObservService state cancel");
                    cancelAlarm(this);
                    break;

                case 15:
                    Logger.d(TAG, "**ActionLogObservService state delay open");
                    break;

                case 16:
                    Logger.d(TAG, "**ActionLogObservService state force send");
                    cancelAlarmObserv(getApplicationContext());
                    sendActionLog(this);
                    break;

                case 14:
                    Logger.d(TAG, "**ActionLogObservService state send");
                    sendActionLog(this);
                    break;

                case 13:
                    Logger.d(TAG, "**ActionLogObservService state force & stopnext send");
                    cancelAlarmObserv(getApplicationContext());
                    sendActionLog(this);
                    break;
            }
        }
    }

    /**
     * Schedules nothing unless some channel bit is set. With isSoon the alarm fires at the current
     * time, otherwise 120000 ms later. FLAG_UPDATE_CURRENT reuses a matching pending intent, and
     * AlarmManager.set replaces any earlier alarm for that intent.
     */
    private void startLogAlarm(Context context, boolean isSoon) {
        boolean isHaveLog = LegoLogHelper.isHaveLog(context);
        Logger.d(TAG, "@s@ startLogAlarm isHaveLog %b ,isSoon %b", isHaveLog, isSoon);
        if (isHaveLog) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
            Intent i = new Intent("com.dortefen.lego.clientlog.receiver");
            PendingIntent triggerIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                    1, i, PendingIntent.FLAG_UPDATE_CURRENT);
            Time time = new Time();
            if (isSoon) {
                time.set(System.currentTimeMillis());
            } else {
                time.set(System.currentTimeMillis() + 120000);
            }
            alarmManager.set(AlarmManager.RTC_WAKEUP, time.toMillis(true), triggerIntent);
            Logger.d(TAG, "**start alarm");
        }
    }

    private void cancelAlarm(Context context) {
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
            Intent i = new Intent("com.dortefen.lego.clientlog.receiver");
            // The pending intent matches the one startLogAlarm schedules (same action and request
            // code 1), which is how cancel finds the alarm. Any exception is only logged.
            PendingIntent triggerIntent = PendingIntent.getBroadcast(context, 1, i, PendingIntent.FLAG_CANCEL_CURRENT);
            alarmManager.cancel(triggerIntent);
        } catch (Exception e) {
            Logger.e(e, TAG, "cancel alarm");
        }
    }

    //发送动作日志
    private void sendActionLog(Context context) {
        LegoLogHelper.sendLog(context);
    }

    //取消日志观察定时器
    private void cancelAlarmObserv(Context context) {
        ReportManager.cancelAlarmObserv(context);
    }

}
