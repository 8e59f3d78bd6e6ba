/*
 * On each broadcast it receives, it gets the context's NetworkMonitor instance; if that lookup
 * returns null, requireNonNull throws.
 */
package com.dortefen.wmdalite.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import common.app.analytics.core.NetworkMonitor;

import java.util.Objects;

public class NetInfoChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Objects.requireNonNull(NetworkMonitor.getInstance(context));
    }
}
