package com.dortefen.ralsavex.multipush.gmc;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.dortefen.ralsavex.hackdex.Hack;

public class ZZInstanceIDListenerService extends InstanceIDListenerService {

	public ZZInstanceIDListenerService() {
		Class<Hack> hackClass = Hack.class;
	}

	/**
     * Called when the InstanceID token is refreshed.
     */
    @Override
    public void onTokenRefresh() {
        // Fetch the updated Instance ID token and pass it on.
        Intent intent = new Intent(this, RegistrationIntentService.class);
        // The new token is fetched in RegistrationIntentService, which does the blocking work off
        // the main thread and reports the result.
        startService(intent);
    }
}
