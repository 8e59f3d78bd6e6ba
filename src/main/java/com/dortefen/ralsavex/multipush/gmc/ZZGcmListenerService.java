/*
 * Receives GCM messages and forwards the bundle's "message" string, which may be null, to
 * MultiPushManager.callback with channel code 2.
 */
package com.dortefen.ralsavex.multipush.gmc;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.multipush.MultiPushManager;

public class ZZGcmListenerService extends GcmListenerService {

	public ZZGcmListenerService() {
		Class<Hack> hackClass = Hack.class;
	}

    @Override
    public void onMessageReceived(String from, Bundle data) {
        String message = data.getString("message");
        Log.i("PUSH", "From: " + from +",Message: " + message);

		if(MultiPushManager.callback != null)
			MultiPushManager.callback.onMessage(getApplicationContext(), 2, message);
    }
}
