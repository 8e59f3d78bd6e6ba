/*
 * Reads the battery level, scale and status from each received broadcast and logs them. It then
 * hands them to the listener set through setListener, if there is one.
 */
package com.dortefen.ralsavex.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.dortefen.ralsavex.lib.log.core.AppLogger;

public class PowerConnectionReceiver extends BroadcastReceiver {

    /**
     * This stays null until setListener is called.
     */
    private PowerReceiverListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Are we charging / charged?

        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);

        // A missing extra defaults to -1. Level and scale are passed on raw, not as a percentage.
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);



        AppLogger.d("level = " + level + ", scale = " + scale);

        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery also counts as charging, so the flag stays true at full charge.
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL;

        AppLogger.d("isCharging = " + isCharging);


        // With no listener, the values are only logged.
        if (listener != null) {
            listener.update(level, scale, isCharging);

        }
    }

    public void setListener(PowerReceiverListener listener) {
        this.listener = listener;
    }

    public interface PowerReceiverListener {

        void update(int level, int scale, boolean isCharging);

    }

}
