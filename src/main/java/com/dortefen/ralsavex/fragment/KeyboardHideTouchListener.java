package com.dortefen.ralsavex.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.dortefen.ralsavex.utils.KeyboardUtils;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

/**
 * Hides the keyboard on a touch: in ChatFragment when the touch ends (the keyboard panel is
 * closed), in GoodsFeedBackFragment when the picture area is touched.
 */
class KeyboardHideTouchListener implements View.OnTouchListener {

    final ChatFragment chatFragment;

    final GoodsFeedBackFragment fragment;

    KeyboardHideTouchListener(ChatFragment chatFragment) {

        this.chatFragment = chatFragment;
        this.fragment = null;
    }

    KeyboardHideTouchListener(GoodsFeedBackFragment fragment) {
        this.chatFragment = null;
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (chatFragment != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    KPSwitchConflictUtil.hidePanelAndKeyboard(chatFragment.mLayoutPanel);
                default:
                    break;
            }
        } else if (fragment != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideKeyboard(fragment.contentEdit);
        }
        // false so the touched view still handles the touch.
        return false;
    }
}
