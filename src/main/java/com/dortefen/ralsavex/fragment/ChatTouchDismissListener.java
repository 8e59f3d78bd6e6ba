/*
 * On a touch-down, closes the keyboard, voice recorder and emoji panel when the list view's bottom
 * has moved from its original position.
 */
package com.dortefen.ralsavex.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.KeyboardUtil;

class ChatTouchDismissListener implements android.view.View.OnTouchListener {
    final ChatFragment chatFragment;

    ChatTouchDismissListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // Action 0 is MotionEvent.ACTION_DOWN. A list bottom that differs from
            // mListViewOriginalBottom triggers the dismissal.
            case 0:
                if (this.chatFragment.mListView != null && this.chatFragment.mListView.getBottom() != this.chatFragment.mListViewOriginalBottom) {
                    KeyboardUtil.hideKeyboard(this.chatFragment.getActivity(), this.chatFragment.mEtReplyText);
                    this.chatFragment.voiceRecorder.dismiss();
                    this.chatFragment.emojiDetector.hideEmotionLayout(8);
                    break;
                }
        }
        // Returning false leaves the touch to the view's normal handling.
        return false;
    }
}
