/*
 * Starts the reporting strategy service with explicit intents, one static method per command, each
 * telling the service what to do only through an integer "state" extra taken from
 * LegoConstant.LegoLog. Every public method returns quietly on a null context and logs, rather
 * than rethrows, any failure, so callers never learn whether the service started. Most methods
 * route through startService, which logs SecurityException separately; startActionLogObserv also
 * passes the trigger source as a "source" extra.
 */
package com.dortefen.lego.clientlog;

import android.content.Context;
import android.content.Intent;

import com.dortefen.lego.constant.LegoConstant;
import com.dortefen.lego.utils.Logger;

/**
 * 上报管理
 *
 */
public class ReportManager {

    private static final String TAG = ReportManager.class.getSimpleName();
    
    /**
     * 开启强制发送记录，并且取消定时上报日志
     *
     * @param context
     */
    public static void startForceSendAndCanelAlarmObserv(Context context) {
        if (context == null) {
            return;
        }
        Logger.d(TAG,"startService   startForceSendAndCanelAlarmObserv");
        try {
            Intent intent = new Intent();
            // setClassName with a Context resolves the component in the caller's own package, so
            // the class named by ACTION_LOG_OBSERV_SERVICE_CLASS must be declared in this app.
            intent.setClassName(context, LegoConstant.ACTION_LOG_OBSERV_SERVICE_CLASS);
            // State 13; the six commands differ only in this value, so the codes must stay
            // distinct in LegoConstant.LegoLog.
            intent.putExtra("state", LegoConstant.LegoLog.STATE_FORCE_STOPNEXT_SEND);
            startService(context, intent);
        } catch (Exception e) {
            Logger.e(e,TAG,"**startForceSendAndCanelAlarmObserv Exception");
        }
    }

    /**
     * 开启后台定时上报记录
     *
     * @param context
     * @param source 触发来源
     */
    public static void startActionLogObserv(Context context, int source) {
        if (context == null) {
            return;
        }
        Logger.d(TAG,"startService   startActionLogObserv");
        try {
            Intent intent = new Intent();
            intent.setClassName(context, LegoConstant.ACTION_LOG_OBSERV_SERVICE_CLASS);
            intent.putExtra("state", LegoConstant.LegoLog.STATE_OPEN);
            // Only this command carries a source, sent under the literal key "source" alongside
            // state 11.
            intent.putExtra("source", source);
            startService(context, intent);
        } catch (Exception e) {
            Logger.e(e,TAG,"**startActionLogObserv Exception");
        }
    }
    
    /**
     * 延迟开启后台定时上报记录
     * @param context
     */
    public static void startDelayActionLogObserv(Context context) {
        if (context == null) {
            return;
        }
        Logger.d(TAG,"startService   startDelayActionLogObserv");
        try {
            Intent intent = new Intent();
            intent.setClassName(context, LegoConstant.ACTION_LOG_OBSERV_SERVICE_CLASS);
            intent.putExtra("state", LegoConstant.LegoLog.STATE_DELAY_OPEN);
            // Calls context.startService directly rather than the wrapper below, so any exception,
            // SecurityException included, lands in this method's own catch and is logged with its
            // own message.
            context.startService(intent);
        } catch (Exception e) {
            Logger.e(e,TAG,"**startDelayActionLogObserv Exception");
        }
    }

    /**
     * 取消后台定时上报记录
     *
     * @param context
     */
    public static void cancelAlarmObserv(Context context) {
        if (context == null) {
            return;
        }
        Logger.d(TAG,"startService   cancelAlarmObserv");
        // 后台定时上传取消
        try {
            Intent intent = new Intent();
            intent.setClassName(context, LegoConstant.ACTION_LOG_OBSERV_SERVICE_CLASS);
            intent.putExtra("state", LegoConstant.LegoLog.STATE_CANCEL);
            startService(context, intent);
        } catch (Exception e) {
            Logger.e(e,TAG,"**cancelAlarmObserv Exception");
        }
    }

    /**
     * 立马开始上报记录，并且继续开启定时上报记录
     *
     * @param context
     */
    public static void startForceAlarmObserv(Context context) {
        if (context == null) {
            return;
        }
        Logger.d(TAG,"startService   startForceAlarmObserv");
        try {
            Intent intent = new Intent();
            intent.setClassName(context, LegoConstant.ACTION_LOG_OBSERV_SERVICE_CLASS);
            // State 16 here, versus 13 in startForceSendAndCanelAlarmObserv; the two intents
            // differ only in this value.
            intent.putExtra("state", LegoConstant.LegoLog.STATE_FORCE_SEND);
            startService(context, intent);
        } catch (Exception e) {
            Logger.e(e, TAG,"**startForceAlarmObserv Exception");
        }
    }

    /**
     * 立马上报日志
     *
     * @param context
     */
    public static void startSendLog(Context context) {
        if (context == null) {
            return;
        }
        Logger.d(TAG,"startService   startSendLog");
        try {
            Intent intent = new Intent();
            intent.setClassName(context, LegoConstant.ACTION_LOG_OBSERV_SERVICE_CLASS);
            intent.putExtra("state", LegoConstant.LegoLog.STATE_SEND);
            startService(context, intent);
        } catch (Exception e) {
            Logger.e(e,TAG,"**startSendLog Exception");
        }
    }

    /**
     * 封装的启动服务
     *
     * @param context
     * @param intent
     */
    public static void startService(Context context, Intent intent) {
        // The null check is repeated because this public wrapper can also be called directly, not
        // only from the methods above.
        if (context == null) {
            return;
        }
        // Both catches only log, so a refused or failed start is invisible to the caller;
        // SecurityException is split out only to tag the log message.
        try {
            context.startService(intent);
        } catch (SecurityException e) {
            Logger.e(e,TAG,"**startService SecurityException");
        } catch (Exception e) {
            Logger.e(e,TAG,"**startService Exception");
        }
    }
    

}
