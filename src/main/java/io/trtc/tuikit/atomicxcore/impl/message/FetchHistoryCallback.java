/*
 * Merges one page of history from the SDK into the store's shared message list. Pages fetched in
 * the OLDER direction go in front and all others go after. Each SDK message is converted to
 * MessageInfo, and messageList is updated by a compare-and-set loop. A non-empty page emits a
 * fetch event, and the has-more flag for the direction is recorded before success is reported. On
 * error nothing in the store changes.
 */
package io.trtc.tuikit.atomicxcore.impl.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.message.MessageEvent;
import io.trtc.tuikit.atomicxcore.api.message.MessageFetchDirection;
import io.trtc.tuikit.atomicxcore.api.message.MessageFetchOption;
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo;
import io.trtc.tuikit.atomicxcore.impl.common.MessageInfoConverter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FetchHistoryCallback implements V2TIMValueCallback<List<V2TIMMessage>> {

    public final MessageFetchOption option;

    public final MessageListStoreImpl repository;

    /**
     * When true, the emitted event is FetchMoreMessages instead of FetchMessages.
     */
    public final boolean loadMore;

    public final CompletionHandler handler;

    public FetchHistoryCallback(MessageFetchOption messageFetchOption, MessageListStoreImpl messageListStoreImpl, boolean loadMore, CompletionHandler completionHandler) {
        this.option = messageFetchOption;
        this.repository = messageListStoreImpl;
        this.loadMore = loadMore;
        this.handler = completionHandler;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        CompletionHandler handler = this.handler;
        if (handler != null) {
            handler.onFailure(errorCode, errorMessage);
        }

    }

    @Override
    public final void onSuccess(List<V2TIMMessage> data) {
        // The SDK list must be non-null; its raw size is reused for the has-more check below.
        List<V2TIMMessage> messages1 = (List<V2TIMMessage>) data;
        ArrayList<MessageInfo> messages;
        if (this.option.getDirection() == MessageFetchDirection.OLDER) {
            // The page is reversed before conversion, so an SDK page [a, b, c] is stored as [c, b,
            // a].
            List<V2TIMMessage> reversedMessages = CollectionsKt.reversed(messages1);
            messages = new ArrayList<>();
            for (V2TIMMessage it : reversedMessages) {
                messages.add(MessageInfoConverter.toMessageInfo(it));
            }
        } else {
            messages = new ArrayList<>();
            for (V2TIMMessage it : messages1) {
                messages.add(MessageInfoConverter.toMessageInfo(it));
            }
        }

        // Older pages go in front of the current list, newer ones after it
        MutableStateFlow messageList = this.repository.messageList;
        Object current;
        List<MessageInfo> currentList;
        // If another write replaces the list between the read and compareAndSet, the merged list
        // is rebuilt from the new value and retried, so the other write is not lost. Example:
        // current [x, y] with reversed older page [c, b, a] becomes [c, b, a, x, y].
        do {
            current = messageList.getValue();
            currentList = (List<MessageInfo>) current;
        } while (!messageList.compareAndSet(current,
                this.option.getDirection() == MessageFetchDirection.OLDER ? CollectionsKt.plus(messages, currentList)
                : CollectionsKt.plus(currentList, messages)));

        // An empty page leaves the list unchanged and emits no event, but it still updates the
        // has-more flag.
        if (!messages.isEmpty()) {
            if (this.loadMore) {
                this.repository.emitMessageEvent(new MessageEvent.FetchMoreMessages(messages));
            } else {
                this.repository.emitMessageEvent(new MessageEvent.FetchMessages(messages, this.option.getDirection()));
            }
        }

        // A full page means more may follow. With pageCount 20, a page of 20 gives true and a page
        // of 13 gives false.
        boolean hasMore = messages1.size() >= this.option.getPageCount();
        if (this.option.getDirection() == MessageFetchDirection.NEWER) {
            this.repository.hasMoreNewer.setValue(hasMore);
        } else {
            this.repository.hasMoreOlder.setValue(hasMore);
        }

        CompletionHandler handler = this.handler;
        if (handler != null) {
            handler.onSuccess();
        }

    }
}
