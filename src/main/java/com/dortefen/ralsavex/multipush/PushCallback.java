package com.dortefen.ralsavex.multipush;

import android.content.Context;

/**
 * MultiPushManager checks callback for null before calling onRequestBody or onPushTypeReceived.
 */
public interface PushCallback {
    void onPushRegistered(Context context, int pushState, String token);

    void onRequestBody(String body);

    void onPushEvent(String pushProvider, String pushSource);

    /**
     * Receives the raw push_type text before it is parsed.
     */
    void onPushTypeReceived(String pushType);

    /**
     * Receives a pushed message text from the given push source; null when the push carried none.
     * Callbacks that do not handle messages ignore it.
     */
    default void onMessage(Context context, int pushState, String message) {
    }
}
