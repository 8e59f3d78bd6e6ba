/*
 * Broadcast receiver that, for every intent it receives, sends Bugly a caught-exception report
 * built from a fresh Throwable, and logs through ZLog if that report itself throws.
 */
package com.alnolin.clientlog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.bugly.crashreport.CrashReport;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

/**
 * Lego广播
 *
 */
public class LegoRecevier extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // 通过bugly上报一条日志
            CrashReport.postCatchedException(new Throwable("log for develop : LegoRecevier"));
        } catch (Throwable e) {
            ZLog.w("LegoRecevier throw error", e);
        }
    }
}
