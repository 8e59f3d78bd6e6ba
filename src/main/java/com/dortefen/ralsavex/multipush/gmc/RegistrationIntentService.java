/*
 * Fetches a GCM registration token for the sender id held in resources, then hands it to
 * MultiPushManager.callback when one is set. Each topic is then subscribed with that token. Every
 * failure is logged and swallowed, so the caller gets no result.
 */
package com.dortefen.ralsavex.multipush.gmc;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.multipush.MultiPushManager;
import com.dortefen.ralsavex.multipush.ResIds;

import java.io.IOException;

public class RegistrationIntentService extends IntentService {
	static {
		Class<Hack> hackClass = Hack.class;
	}

    private static final String[] TOPICS = {"global"};

    public RegistrationIntentService() {
        super("RegIntentService");
		Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            String token = instanceID.getToken(getString(ResIds.gcm_defaultSenderId),
                    "GCM", null);

            Log.i("RegIntentService", "GCM Registration Token: " + token);

			if(MultiPushManager.callback != null) {
				// The callback runs before topic subscription, so the token is delivered even if
				// subscribing fails afterwards.
				MultiPushManager.callback.onPushRegistered(this, 2, token);
			}

            // Subscribe to topic channels
            subscribeTopics(token);
        } catch (Exception e) {
            Log.d("RegIntentService", "Failed to complete token refresh", e);
        }
    }

    private void subscribeTopics(String token) throws IOException {
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : TOPICS) {
            // Each entry becomes a topic path, so "global" is subscribed as "/topics/global".
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }
}
