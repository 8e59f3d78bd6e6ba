/*
 * Reacts to each message event from a flow by asking the IM SDK for extra data about the messages
 * it brings. It requests read receipts for the user's own messages that ask for them, and
 * extensions for messages that support them. Fetched, further-fetched and received messages are
 * examined, while send and delete events pass through untouched. Results arrive later through
 * ReadReceiptCallback and MessageExtensionsLoadCallback, each holding the list store.
 */
package io.trtc.tuikit.atomicxcore.impl.message;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import io.trtc.tuikit.atomicxcore.api.message.MessageEvent;
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MessageEventCollector implements FlowCollector {
    public final MessageListStoreImpl store;

    public MessageEventCollector(MessageListStoreImpl messageListStoreImpl) {
        this.store = messageListStoreImpl;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object messageEvent, Continuation continuation) {
        List list;
        MessageEvent messageEvent2 = (MessageEvent) messageEvent;
        // Send and delete events carry nothing to load, so they return at once; an event of any
        // type not listed here throws NoWhenBranchMatchedException.
        if (messageEvent2 instanceof MessageEvent.SendMessage) {
            return Unit.INSTANCE;
        }
        if (messageEvent2 instanceof MessageEvent.FetchMessages) {
            list = ((MessageEvent.FetchMessages) messageEvent2).getMessageList();
        } else if (messageEvent2 instanceof MessageEvent.FetchMoreMessages) {
            list = ((MessageEvent.FetchMoreMessages) messageEvent2).getMessageList();
        } else if (messageEvent2 instanceof MessageEvent.RecvMessage) {
            // A received message is wrapped in a one-element list so it goes through the same
            // filtering as a fetched page.
            list = CollectionsKt.listOf(((MessageEvent.RecvMessage) messageEvent2).getMessage());
        } else {
            if (!(messageEvent2 instanceof MessageEvent.DeleteMessages)) {
                throw new NoWhenBranchMatchedException();
            }
            return Unit.INSTANCE;
        }
        if (!list.isEmpty()) {
            // Own messages that need read receipts
            ArrayList<MessageInfo> readReceiptMessages = new ArrayList<>();
            for (Object obj : list) {
                MessageInfo messageInfo = (MessageInfo) obj;
                // Only the user's own messages that ask for receipts qualify, and each must have a
                // raw SDK message because the receipt request takes raw messages.
                if (messageInfo.isSelf() && messageInfo.getNeedReadReceipt() && messageInfo.getRawMessage() != null) {
                    readReceiptMessages.add(messageInfo);
                }
            }
            // Messages whose extensions should be loaded
            ArrayList<MessageInfo> extensionMessages = new ArrayList<>();
            for (Object obj2 : list) {
                MessageInfo messageInfo2 = (MessageInfo) obj2;
                // This filter is independent of the receipt one, so a message can land in both
                // lists.
                if (messageInfo2.getSupportExtension() && messageInfo2.getRawMessage() != null) {
                    extensionMessages.add(messageInfo2);
                }
            }
            if (!readReceiptMessages.isEmpty()) {
                ArrayList<V2TIMMessage> rawMessages = new ArrayList<>();
                Iterator<MessageInfo> it = readReceiptMessages.iterator();
                while (it.hasNext()) {
                    V2TIMMessage rawMessage = it.next().getRawMessage();
                    if (rawMessage != null) {
                        rawMessages.add(rawMessage);
                    }
                }
                if (!rawMessages.isEmpty()) {
                    // All receipt requests go out as one batched SDK call. Example: a page of
                    // three messages, two of them own messages needing receipts and one supporting
                    // extensions, makes one receipt call with two raw messages plus one extensions
                    // call.
                    V2TIMManager.getMessageManager().getMessageReadReceipts(rawMessages, new ReadReceiptCallback(this.store));
                }
            }
            if (!extensionMessages.isEmpty()) {
                for (MessageInfo messageInfo3 : extensionMessages) {
                    V2TIMMessage rawMessage2 = messageInfo3.getRawMessage();
                    if (rawMessage2 == null) {
                        continue;
                    } else {
                        // Extensions are requested with one SDK call per message, and each
                        // callback carries its own MessageInfo so the result can be tied to that
                        // message.
                        V2TIMManager.getMessageManager().getMessageExtensions(rawMessage2, new MessageExtensionsLoadCallback(messageInfo3, this.store));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
