/*
 * Handles a push broadcast only by logging it and filing a Bugly caught-exception report as a
 * trace; the intent is not read.
 */
package com.dortefen.ralsavex.multipush.hw;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * 华为推送的广播接受者，只记录日志并上报
 */
public class HwReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("HwReceiver", "onReceive: huawei");
        // Throwables from the report are caught and printed, which keeps onReceive from throwing.
        try {
            CrashReport.postCatchedException(new Throwable("log for develop : HwReceiver"));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
