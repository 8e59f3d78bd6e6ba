package com.ralsavex.module.filetransfer.netmonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;

/**
 * Receives CONNECTIVITY_CHANGE (registered once by ZZFileTransfer.init) and tells every registered
 * INetMonitor whether the network went away or came back, and as what.
 */
public class NetStateReceiver extends BroadcastReceiver {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** The one registered receiver. */
    public static volatile NetStateReceiver sInstance;

    /** Monitors to notify; FileTransferService adds and removes itself. */
    public static ArrayList<INetMonitor> netMonitors;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            return;
        }
        ArrayList<INetMonitor> monitors = netMonitors;
        if (monitors == null || monitors.isEmpty()) {
            return;
        }
        NetUtils.NetType type = NetUtils.getNetType(context);
        for (INetMonitor monitor : new ArrayList<>(monitors)) {
            if (type == NetUtils.NetType.NONE) {
                monitor.onNetDisconnected();
            } else {
                monitor.onNetConnected(type);
            }
        }
    }
}
