/*
 * Loads a fresh set of messages from the SDK and replaces the store's message list with it instead
 * of merging. It emits a FetchMessages event when the result is non-empty and reports success
 * through the wrapped handler. It leaves hasMoreNewer and hasMoreOlder unchanged.
 */
package io.trtc.tuikit.atomicxcore.impl.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.message.MessageEvent;
import io.trtc.tuikit.atomicxcore.api.message.MessageFetchOption;
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo;
import io.trtc.tuikit.atomicxcore.impl.common.MessageInfoConverter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FetchMessagesCallback implements V2TIMValueCallback<List<V2TIMMessage>> {

    public final CompletionHandlerWrapper callback;

    public final MessageListStoreImpl repository;

    public final MessageFetchOption option;

    public FetchMessagesCallback(CompletionHandlerWrapper completionHandler, MessageListStoreImpl messageListStoreImpl, MessageFetchOption messageFetchOption) {
        this.callback = completionHandler;
        this.repository = messageListStoreImpl;
        this.option = messageFetchOption;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        CompletionHandlerWrapper callback = this.callback;
        // A null SDK message is replaced with an empty string before it reaches the handler.
        if (errorMessage == null) {
            errorMessage = "";
        }

        // The inner handler is read directly, so a wrapper with no handler drops the error.
        CompletionHandler handler = callback.handler;
        if (handler != null) {
            handler.onFailure(errorCode, errorMessage);
        }
    }

    @Override
    public final void onSuccess(List<V2TIMMessage> data) {
        List<V2TIMMessage> finalList = (List<V2TIMMessage>) data;
        // A null list is reported as failure code -1 with the text Download failed, and the store
        // is left untouched.
        if (finalList == null) {
            CompletionHandler handler = this.callback.handler;
            if (handler != null) {
                handler.onFailure(-1, "Download failed");
            }
        } else {
            // The list is sized to the SDK list, so it does not grow during conversion.
            ArrayList<MessageInfo> newMessages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(finalList, 10));
            for (V2TIMMessage it : finalList) {
                newMessages.add(MessageInfoConverter.toMessageInfo(it));
            }

            // setValue discards the previous contents; an empty result clears the list but emits
            // no event.
            this.repository.messageList.setValue(newMessages);
            if (!newMessages.isEmpty()) {
                this.repository.emitMessageEvent(new MessageEvent.FetchMessages(newMessages, this.option.getDirection()));
            }

            this.callback.onSuccess();
        }
    }
}
