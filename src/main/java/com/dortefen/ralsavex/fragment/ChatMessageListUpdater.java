/*
 * Replaces the fragment's message list with the captured list and redraws it scrolled to the
 * bottom, as a Runnable that can run later.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;

import java.util.List;

class ChatMessageListUpdater implements Runnable {
    final ChatFragment chatFragment;
    final List messages;
    
    ChatMessageListUpdater(ChatFragment chatFragment, List list) {
        this.chatFragment = chatFragment;
        Class<Hack> hackClass = Hack.class;
        this.messages = list;
    }

    @Override
    public void run() {
        this.chatFragment.mDataList = this.messages;
        this.chatFragment.setDataToAdapter(this.chatFragment.mDataList, true);
        // mIsAtBottom is set after the redraw, so the refresh uses the explicit true rather than
        // the old flag value.
        this.chatFragment.mIsAtBottom = true;
    }
}
