/*
 * Completes a recall. SDK success triggers an onMessageRecalled broadcast keyed by messageID and
 * then the caller's onSuccess. An error goes only to the handler, with null text replaced by an
 * empty string.
 */
package io.trtc.tuikit.atomicxcore.impl.message;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerRegistry;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class RecallMessageCallback implements V2TIMCallback {

    public final String messageID;

    public final CompletionHandler handler;

    public RecallMessageCallback(String messageID, CompletionHandler completionHandler) {
        this.messageID = messageID;
        this.handler = completionHandler;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        CompletionHandler handler = this.handler;
        if (handler != null) {
            handler.onFailure(errorCode, errorMessage == null ? "" : errorMessage);
        }

    }

    @Override
    public final void onSuccess() {
        // Observers are notified before the handler runs, and the broadcast happens even when the
        // handler is null.
        WeakListenerRegistry.notifyObservers("onMessageRecalled", MapsKt.mapOf(TuplesKt.to("messageID", this.messageID)));
        CompletionHandler handler = this.handler;
        if (handler != null) {
            handler.onSuccess();
        }

    }
}
