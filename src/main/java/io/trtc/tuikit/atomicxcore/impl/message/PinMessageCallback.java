/*
 * Finishes a pin or unpin request on a message in a group. On success it broadcasts
 * onMessagePinned with the message ID, group ID and new pinned state, then completes the caller.
 * An error reaches only the handler.
 */
package io.trtc.tuikit.atomicxcore.impl.message;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerRegistry;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PinMessageCallback implements V2TIMCallback {

    public final String messageID;

    public final String groupID;

    public final boolean isPinned;

    public final CompletionHandler handler;

    public PinMessageCallback(String messageID, String groupID, boolean isPinned, CompletionHandler completionHandler) {
        this.messageID = messageID;
        this.groupID = groupID;
        this.isPinned = isPinned;
        this.handler = completionHandler;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        CompletionHandler handler = this.handler;
        if (handler != null) {
            // Null error text is passed on as an empty string.
            handler.onFailure(errorCode, errorMessage == null ? "" : errorMessage);
        }

    }

    @Override
    public final void onSuccess() {
        // isPinned is boxed into the payload, so observers read a Boolean; false reports the
        // message as unpinned.
        WeakListenerRegistry
            .notifyObservers(
                "onMessagePinned",
                MapsKt.mapOf(TuplesKt.to("messageID", this.messageID), TuplesKt.to("groupID", this.groupID), TuplesKt.to("isPinned", Boolean.valueOf(this.isPinned)))
            );
        CompletionHandler handler = this.handler;
        if (handler != null) {
            handler.onSuccess();
        }

    }
}
