/*
 * Entry point for recording trace events. The static trace overloads pack a key, an optional value
 * and up to two extension name/value pairs into Intent extras and start this service.
 * onStartCommand reads them back through TraceExtras and passes them to Logger.traceLogger,
 * skipping any request whose key is null or empty. onCreate initialises Alarm and Logger before
 * the first command is handled.
 */
package com.dortefen.ralsavex.log.trace.logger;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.dortefen.ralsavex.alarm.Alarm;
import com.dortefen.ralsavex.log.Logger;

/**
 * 日志跟踪服务
 */

public class TraceService extends Service {
    /**
     * These extras keys are written by the trace overloads and read back by
     * TraceExtras.readFromIntent; both sides use the same constants.
     */
    public static final String KEY = "k";
    public static final String VALUE = "v";
    public static final String EXT_PARAM1 = "ext_param1";
    public static final String EXT_VALUE1 = "ext_value1";
    public static final String EXT_PARAM2 = "ext_param2";
    public static final String EXT_VALUE2 = "ext_value2";


    /**
     * Extras left unset here are read back as null, and traceLogger receives null for them.
     */
    public static void trace(Context context, String key) {
        Intent intent = new Intent(context, TraceService.class);
        //日志key
        intent.putExtra(KEY, key);
        context.startService(intent);
    }

    public static void trace(Context context, String key, String value) {
        Intent intent = new Intent(context, TraceService.class);
        intent.putExtra(KEY, key);
        intent.putExtra(VALUE, value);
        context.startService(intent);
    }

    public static void trace(Context context, String key, String value, String extendParam1, String extendValue1) {
        Intent intent = new Intent(context, TraceService.class);
        intent.putExtra(KEY, key);
        intent.putExtra(VALUE, value);
        intent.putExtra(EXT_PARAM1, extendParam1);
        intent.putExtra(EXT_VALUE1, extendValue1);
        context.startService(intent);
    }

    public static void trace(Context context, String key, String value, String extendParam1, String extendValue1, String extendParam2, String extendValue2) {
        Intent intent = new Intent(context, TraceService.class);
        intent.putExtra(KEY, key);
        intent.putExtra(VALUE, value);
        intent.putExtra(EXT_PARAM1, extendParam1);
        intent.putExtra(EXT_VALUE1, extendValue1);
        intent.putExtra(EXT_PARAM2, extendParam2);
        intent.putExtra(EXT_VALUE2, extendValue2);
        context.startService(intent);
    }

    /**
     * 立即上传
     */
    public static void uploadNow() {
        // Calls Logger directly without starting this service, so onCreate's initialisation is not
        // triggered by this call.
        Logger.uploadTraceImmediately();
    }

    /**
     * Returning null makes the service unbindable; callers reach it only through startService.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // onCreate runs before the first onStartCommand, so Logger is initialised before
        // traceLogger is called.
        Alarm.getInstance().init(this);
        Logger.initLogger(this);
        Logger.d("BUGFIX", "TraceService onCreate " + this);
        Logger.d("dev_trace", "initLogger");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.d("BUGFIX", "TraceService onStartCommand");
        Logger.d("dev_trace", "TraceService onStartCommand");

        // A fresh TraceExtras per command; with a null intent every field stays null, the key
        // check fails and nothing is logged.
        TraceExtras traceExtras = new TraceExtras();
        traceExtras.readFromIntent(intent);
        if (!TextUtils.isEmpty(traceExtras.key)) {
            Logger.traceLogger(traceExtras.key, traceExtras.value, traceExtras.extendParam1, traceExtras.extendValue1,
                    traceExtras.extendParam2, traceExtras.extendValue2);
        }
        // START_NOT_STICKY: if the process is killed, the system does not restart the service to
        // redeliver the command.
        return START_NOT_STICKY;
    }

    /**
     * 读取传递参数
     */
    private class TraceExtras {
        String key = null;
        String value = null;
        String extendParam1 = null;
        String extendValue1 = null;
        String extendParam2 = null;
        String extendValue2 = null;

        private void readFromIntent(Intent intent) {
            if (intent != null) {
                key = intent.getStringExtra(KEY);
                value = intent.getStringExtra(VALUE);
                extendParam1 = intent.getStringExtra(EXT_PARAM1);
                extendValue1 = intent.getStringExtra(EXT_VALUE1);
                extendParam2 = intent.getStringExtra(EXT_PARAM2);
                extendValue2 = intent.getStringExtra(EXT_VALUE2);
            }
        }
    }

}
