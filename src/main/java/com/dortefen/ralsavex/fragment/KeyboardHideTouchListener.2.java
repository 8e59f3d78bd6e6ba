package com.dortefen.ralsavex.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.dortefen.ralsavex.utils.KeyboardUtils;

/**
 * Hides the keyboard when the picture area is touched.
 */
class KeyboardHideTouchListener implements View.OnTouchListener {

    final GoodsFeedBackFragment fragment;

    KeyboardHideTouchListener(GoodsFeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideKeyboard(fragment.problemInput);
        }
        // false so the picture area still handles the touch.
        return false;
    }
}
