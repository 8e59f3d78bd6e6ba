/*
 * Network-change listener that, for each event with a non-null context, creates a ClientIpRequest
 * to refresh the client IP; the availability checks are left to that request.
 */
package com.ralsavex.receiver.network;

import android.content.Context;
import android.net.NetworkInfo;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.receiver.NetworkChangedReceiver;

public class ClientIpNetworkListener implements NetworkChangedReceiver.Listener {
    @Override
    public void onReceive(Context context, NetworkInfo info) {
        if (context == null) {
            Logger.debug("ignore notwork change, args is null");
            return;
        }
        RequestBuilder.getInstance().create(ClientIpRequest.class).requestIpIfConnected(info);
    }
}
