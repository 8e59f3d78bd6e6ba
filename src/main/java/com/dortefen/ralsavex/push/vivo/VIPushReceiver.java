/*
 * Handles vivo push events. A notification click is passed to a new VivoCallback, and a new
 * registration id is sent to RegIdReporter.
 */
package com.dortefen.ralsavex.push.vivo;

import android.content.Context;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import lib.module.push.platform.vivo.RegIdReporter;
import lib.module.push.platform.vivo.VivoCallback;

public class VIPushReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        Log.d("VIPushReceiver","vivo receive onNotificationMessageClicked = " + message);
        VivoCallback callback = new VivoCallback(context, 0);
        // The message is attached to the callback before the state change is fired.
        callback.message = message;
        callback.onStateChanged(0);
    }

    @Override
    public void onReceiveRegId(Context context, String token) {
        // This receiver's name goes with the token as the source of the report.
        RegIdReporter.report(context, token, "VIPushReceiver");
    }
}
