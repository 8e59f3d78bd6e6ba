/*
 * Handles connectivity-change broadcasts for the monitor service by refreshing the service's
 * shared connected flag and starting a login when the network comes back.
 */
package com.dortefen.bangbang.im.sdk.core.common.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.bangbang.im.sdk.utils.NetworkUtils;

/**
 * 进行网络状态改变的监测
 *
 */
class NetworkChangeReceiver extends BroadcastReceiver {

    final SocketMonitorService service;

    public NetworkChangeReceiver(final SocketMonitorService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // The old flag is read before it is overwritten below, because without it the
                // change from disconnected to connected could not be detected.
                boolean _net = service.mIsNetConnected;// 实时记录当前网络状态
                // 获得改变后的网络状态
                service.mIsNetConnected = NetworkUtils.getIsNetworkConnected(context);

                // 网络从无到有的变化
                SdkLogger.debug("IMSDKSocketMonitorService", "网络变化，触发重连逻辑 " + service.mIsNetConnected + " " + _net);
                // Only a change from false to true triggers a relogin; the listener receives code
                // 3, and if it returns true the default startLogin is skipped.
                if (service.mIsNetConnected && !_net) {
                    // 如果外部指定登录检查器
                    if (service.mReloginListener == null || !service.mReloginListener.onRelogin(3)) {
                        // 其余情况按正常逻辑判断是否需要重试登录
                        service.startLogin();
                    }
                }
            }
        }
    }
}
