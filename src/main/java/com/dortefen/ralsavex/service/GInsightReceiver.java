/*
 * Stores the giuid carried by a broadcast whose "action" extra matches the GIUID_GENERATED string,
 * ignoring case. Null intents and other actions do nothing.
 */
package com.dortefen.ralsavex.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dortefen.ralsavex.utils.ActionLogUtils;

public class GInsightReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null) {
            return;
        }
        //这个字段只是一个标识符
        String action = intent.getStringExtra("action");
        //action为GIUID_GENERATED时表示giuid已生成
        if ("com.getui.gis.action.GIUID_GENERATED".equalsIgnoreCase(action)) {

            //value为token， 一个唯一标识（giuid）
            String value = intent.getStringExtra("giuid");

            // If the extra is missing, getStringExtra yields null, and that null is passed on as
            // is.
            ActionLogUtils.saveGiuid(value);
        }
    }
}
