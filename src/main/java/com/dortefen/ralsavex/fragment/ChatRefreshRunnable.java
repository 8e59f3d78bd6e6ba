/*
 * Posted after a new message arrives while at the bottom; marks the chat as at the bottom and
 * redraws the list scrolled to the end.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;

class ChatRefreshRunnable implements Runnable {
    final ChatMessageListener listener;
    
    ChatRefreshRunnable(ChatMessageListener chatMessageListener) {
        this.listener = chatMessageListener;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        this.listener.chatFragment.mIsAtBottom = true;
        this.listener.chatFragment.setDataToAdapter(this.listener.chatFragment.mDataList, true);
    }
}
