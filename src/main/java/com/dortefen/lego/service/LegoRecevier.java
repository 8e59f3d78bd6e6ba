/*
 * Listens for connectivity-change broadcasts. When the active network is connected and
 * SyncTimeStore reports that the sync time has been reached, it asks LegoActionSender to send
 * action 24. Intents that are null or carry no action are ignored, and other actions are only
 * logged.
 */
package com.dortefen.lego.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.dortefen.lego.logger.Logger;

import internal.lego.core.client.LegoActionSender;
import internal.lego.core.store.SyncTimeStore;

/**
 *  @note 网络状态监测
 */
public class LegoRecevier extends BroadcastReceiver {

    public static final String TAG = Logger.logTag(LegoRecevier.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            // 如果intent不存在则不处理
            return;
        }

        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        Logger.debug(TAG, "onReceive : " + action);
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
            Logger.debug(TAG, "Connectivity changed **************");
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A NullPointerException in this block, for example from a null ConnectivityManager,
            // is logged and the broadcast is dropped.
            try {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // Having no active network at all is logged; a network that exists but is not yet
                // connected falls through without any action.
                if (networkInfo != null) {
                    // 只要有网络，检查上次同步时间
                    boolean isConnected = networkInfo.isConnected();
                    //网络连接了，同时已过预设的时间，则开始同步
                    if (isConnected && SyncTimeStore.isSyncTimeReached(context, 0L)) {
                        LegoActionSender.sendAction(context, 24);
                    }
                } else {
                    Logger.info(TAG, "Network unavailable");
                }
            } catch (NullPointerException e) {
                Logger.error(e, TAG, "Network NullPointerException");
            }
        }
    }
}
