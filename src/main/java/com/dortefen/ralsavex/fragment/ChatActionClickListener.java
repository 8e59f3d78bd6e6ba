/*
 * Forwards a click on its view to the chat fragment's buyNow, keeping the fragment it was built
 * with so every click reaches that same fragment.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class ChatActionClickListener implements View.OnClickListener {
    final ChatFragment chatFragment;
    
    ChatActionClickListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View view) {
        this.chatFragment.buyNow();
    }
}
