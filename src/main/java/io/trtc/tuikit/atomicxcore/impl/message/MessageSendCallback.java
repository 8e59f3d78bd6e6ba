/*
 * Relays the IM SDK's progress and outcome for sending one message to observers. Each event is
 * keyed by the input store's conversation ID and the message's ID. Progress reports go only to
 * observers, while success and failure also complete the optional caller handler.
 */
package io.trtc.tuikit.atomicxcore.impl.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo;
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerRegistry;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class MessageSendCallback implements V2TIMSendCallback<V2TIMMessage> {
    public final CompletionHandler completionHandler;
    public final MessageInfo messageInfo;
    public final MessageInputStoreImpl store;

    public MessageSendCallback(MessageInputStoreImpl messageInputStoreImpl, MessageInfo messageInfo, CompletionHandler completionHandler) {
        this.store = messageInputStoreImpl;
        this.messageInfo = messageInfo;
        this.completionHandler = completionHandler;
    }

    @Override // com.tencent.imsdk.v2.V2TIMSendCallback
    public void onProgress(int i) {
        // The SDK's progress int is boxed and sent under the key progress, alongside the
        // conversation and message IDs.
        WeakListenerRegistry.notifyObservers("onMessageSendProgress", MapsKt.mapOf(TuplesKt.to("conversationID", this.store.conversationId), TuplesKt.to("messageID", this.messageInfo.getMsgID()), TuplesKt.to("progress", Integer.valueOf(i))));
    }

    @Override // com.tencent.imsdk.v2.V2TIMSendCallback
    public void onSuccess(V2TIMMessage v2TIMMessage) {
        // The message ID is read from the MessageInfo given at construction, not from the message
        // the SDK passes back.
        WeakListenerRegistry.notifyObservers("onMessageSendSuccess", MapsKt.mapOf(TuplesKt.to("conversationID", this.store.conversationId), TuplesKt.to("messageID", this.messageInfo.getMsgID())));
        CompletionHandler completionHandler = this.completionHandler;
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }

    @Override // com.tencent.imsdk.v2.V2TIMSendCallback
    public void onError(int i, String str) {
        // Observers learn of the failure before the handler does, and a null SDK message reaches
        // the handler as an empty string.
        WeakListenerRegistry.notifyObservers("onMessageSendFailed", MapsKt.mapOf(TuplesKt.to("conversationID", this.store.conversationId), TuplesKt.to("messageID", this.messageInfo.getMsgID())));
        CompletionHandler completionHandler = this.completionHandler;
        if (completionHandler != null) {
            completionHandler.onFailure(i, str == null ? "" : str);
        }
    }
}
