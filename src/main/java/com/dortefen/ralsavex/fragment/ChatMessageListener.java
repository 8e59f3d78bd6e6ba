/*
 * Receives IM SDK message events for the open chat and appends messages from the current partner
 * to mDataList. Sent and failed messages take the same path as received ones.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.bangbang.im.sdk.core.common.callback.MessageCallback;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.ralsavex.hackdex.Hack;

class ChatMessageListener implements MessageCallback {
    final ChatFragment chatFragment;
    
    ChatMessageListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onMessageReceived(Message message) {
        // Messages that are null, or whose sender id differs from mChatUser's id, are not added.
        if (!(message == null || message.getFromuid().longValue() != this.chatFragment.mChatUser.getUserId())) {
            this.chatFragment.mDataList.add(this.chatFragment.messageToVo(message));
            // At the bottom, the list is redrawn and then a posted ChatRefreshRunnable redraws it
            // again. Otherwise the scroll-down control is shown so the new message can be reached.
            if (this.chatFragment.mIsAtBottom) {
                this.chatFragment.setDataToAdapter(this.chatFragment.mDataList, true);
                this.chatFragment.post(new ChatRefreshRunnable(this));
            } else {
                this.chatFragment.setDataToAdapter(this.chatFragment.mDataList, false);
                this.chatFragment.setScrollDownVisible(true);
            }
            this.chatFragment.onMessageGoodsChanged(message);
        }
        // The counter is raised for every event, including null messages and messages from other
        // senders.
        this.chatFragment.mUnreadCountBefore = this.chatFragment.mUnreadCountBefore + 1;
    }

    @Override
    public void onMessageSent(Message message) {
        onMessageReceived(message);
    }

    @Override
    public void onMessageFailed(Message message) {
        onMessageReceived(message);
    }

    @Override
    public void onSystemMessageReceived(SystemMsg systemMsg) {
    }
}
