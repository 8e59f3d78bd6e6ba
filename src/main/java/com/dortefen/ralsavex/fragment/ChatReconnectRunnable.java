/*
 * Runs after a connection drop and shows the fragment's bar only if the IM login has still not
 * been restored, reaching the fragment through the socket listener.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LoginInfo;

class ChatReconnectRunnable implements Runnable {
    final ChatSocketListener listener;
    
    ChatReconnectRunnable(ChatSocketListener chatSocketListener) {
        this.listener = chatSocketListener;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        if (!LoginInfo.isImLoggedIn()) {
            this.listener.chatFragment.setBarVisible(true);
        }
    }
}
