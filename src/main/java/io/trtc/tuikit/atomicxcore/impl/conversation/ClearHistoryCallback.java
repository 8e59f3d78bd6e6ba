/*
 * Reports the result of clearing one conversation's history. On success it broadcasts an
 * onConversationHistoryMessageCleared event keyed by conversationID to registered observers and
 * then calls the caller's handler. On failure it passes the SDK code and description straight to
 * the handler.
 */
package io.trtc.tuikit.atomicxcore.impl.conversation;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerRegistry;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ClearHistoryCallback implements V2TIMCallback {
    public final String conversationId;
    public final CompletionHandler completionHandler;

    public ClearHistoryCallback(String conversationId, CompletionHandler completionHandler) {
        this.conversationId = conversationId;
        this.completionHandler = completionHandler;
    }

    @Override
    public void onSuccess() {
        // Observers are told before the handler runs, and they are told even when no handler was
        // supplied.
        WeakListenerRegistry.notifyObservers("onConversationHistoryMessageCleared",
            MapsKt.mapOf(TuplesKt.to("conversationID", conversationId)));
        if (completionHandler != null) completionHandler.onSuccess();
    }

    @Override
    public void onError(int code, String desc) {
        // The description is passed on exactly as received, even if it is null, with no default
        // text put in its place.
        if (completionHandler != null) completionHandler.onFailure(code, desc);
    }
}
