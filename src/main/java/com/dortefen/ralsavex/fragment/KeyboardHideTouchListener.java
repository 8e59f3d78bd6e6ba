package com.dortefen.ralsavex.fragment;

import android.view.MotionEvent;
import android.view.View;

class KeyboardHideTouchListener implements View.OnTouchListener {

    final ChatFragment chatFragment;

    KeyboardHideTouchListener(ChatFragment chatFragment) {

        this.chatFragment = chatFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                cn.dreamtobe.dordalio.b.a.a(chatFragment.keyboardPanel, chatFragment.inputEditText);
            default:
                break;
        }
        return false;
    }
}
