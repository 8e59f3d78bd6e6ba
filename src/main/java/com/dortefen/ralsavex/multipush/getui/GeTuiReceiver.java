/*
 * Handles a push broadcast only by logging it at error level and sending a Bugly caught-exception
 * report; the intent's contents are never read.
 */
package com.dortefen.ralsavex.multipush.getui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * 个推的广播接受者，只记录日志并上报
 */
public class GeTuiReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("GeTuiReceiver", "onReceive: getui");
        // Any failure while reporting is caught and printed, so it cannot escape onReceive.
        try {
            CrashReport.postCatchedException(new Throwable("log for develop : GeTuiReceiver"));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
