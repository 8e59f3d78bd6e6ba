/*
 * Completes a delete of one message. When the SDK reports success, it broadcasts onMessageDeleted
 * to registered observers and then tells the caller. On error it only forwards the failure.
 */
package io.trtc.tuikit.atomicxcore.impl.message;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerRegistry;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class DeleteMessagesCallback implements V2TIMCallback {

    public final String messageID;

    public final CompletionHandler handler;

    public DeleteMessagesCallback(String messageID, CompletionHandler completionHandler) {
        this.messageID = messageID;
        this.handler = completionHandler;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        CompletionHandler handler = this.handler;
        if (handler != null) {
            // A null SDK message becomes an empty string, so the caller's handler never receives
            // null text.
            handler.onFailure(errorCode, errorMessage == null ? "" : errorMessage);
        }

    }

    @Override
    public final void onSuccess() {
        // The ID goes into the payload under messageIDList as a one-element list, and observers
        // are notified before the caller's onSuccess runs.
        WeakListenerRegistry.notifyObservers("onMessageDeleted", MapsKt.mapOf(TuplesKt.to("messageIDList", CollectionsKt.listOf(this.messageID))));
        CompletionHandler handler = this.handler;
        if (handler != null) {
            handler.onSuccess();
        }

    }
}
