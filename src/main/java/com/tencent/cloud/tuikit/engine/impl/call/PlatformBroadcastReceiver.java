/*
 * Listens in-process for the push wake-up broadcast and reports each received call to the call
 * engine. The constructor registers an anonymous receiver with LocalBroadcastManager, using the
 * context from ContextProvider. On a matching intent, the "ext" string extra is parsed as JSON and
 * its "call_id" read. A non-empty id is then wrapped with PUSH_RECEIVED_ID into an
 * experimental-API request. Parse and reporting failures are logged and never thrown to the
 * broadcaster.
 */
package com.tencent.cloud.tuikit.engine.impl.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.cloud.tuikit.engine.call.TUICallEngine;
import com.tencent.cloud.tuikit.engine.common.ContextProvider;

import java.util.Objects;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformBroadcastReceiver {
    public final String        TAG           = "PlatformBroadcastReceiver";
    /**
     * Sent as "eventId" in every report.
     */
    public final int           PUSH_RECEIVED_ID = 171012;
    private final String APP_WAKEUP_BY_PUSH_EVENT =
            "com.tencent.TIMPush.BROADCAST_IM_LOGIN_AFTER_APP_WAKEUP";

    public PlatformBroadcastReceiver() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onReceiveHandler(intent);
            }
        };
        IntentFilter filter = new IntentFilter(APP_WAKEUP_BY_PUSH_EVENT);
        // Only intents sent through LocalBroadcastManager in this process reach the receiver.
        // Registration needs ContextProvider to have a non-null context by this point.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ContextProvider.getApplicationContext());
        localBroadcastManager.registerReceiver(receiver, filter);
    }

    private void onReceiveHandler(Intent intent) {
        String eventName = intent.getAction();
        // A second action check; the filter already limits delivery to this one action.
        if (Objects.equals(eventName, APP_WAKEUP_BY_PUSH_EVENT)) {
            try {
                String callId = parseCallIdFromIntent(intent);
                // A missing, empty or unparseable call id means nothing is reported.
                if (callId != null && !callId.isEmpty()) {
                    reportEvent(callId);
                }
            } catch (Exception e) {
                Logger.getLogger(TAG).info("Error handling VoIP push: " + e.getMessage());
            }
        }
    }

    private String parseCallIdFromIntent(Intent intent) {
        try {
            // Returns null when "ext" is absent or empty, or has no "call_id" key. Malformed JSON
            // is logged and also yields null.
            String extString = intent.getStringExtra("ext");
            if (extString != null && !extString.isEmpty()) {
                JSONObject ext = new JSONObject(extString);
                if (ext.has("call_id")) {
                    return ext.getString("call_id");
                }
            }
        } catch (JSONException e) {
            Logger.getLogger(TAG).info("Failed to parse call_id from intent: " + e.getMessage());
        }
        return null;
    }

    private void reportEvent(String callId) throws JSONException {
        // Builds {"api":"reportEventToChatKibana","params":{"eventId":171012,"callId":<id>}},
        // which is serialized to a string for the engine.
        JSONObject params = new JSONObject();
        params.put("eventId", PUSH_RECEIVED_ID);
        params.put("callId", callId);
        JSONObject apiObject = new JSONObject();
        apiObject.put("api", "reportEventToChatKibana");
        apiObject.put("params", params);
        // The engine is obtained through createInstance on every report, using the global context.
        TUICallEngine engine = TUICallEngine.createInstance(ContextProvider.getApplicationContext());
        engine.callExperimentalAPI(apiObject.toString());
    }
}
