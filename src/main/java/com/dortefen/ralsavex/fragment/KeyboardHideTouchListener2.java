/*
 * Hides the soft keyboard of the refund fragment's root view whenever a press starts on the
 * watched view. Returning false leaves the touch unconsumed, so the view still handles it
 * normally.
 */
package com.dortefen.ralsavex.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.dortefen.ralsavex.utils.KeyboardUtils;

class KeyboardHideTouchListener2 implements View.OnTouchListener {

    final OrderRefundFragment2 refundFragment;

    KeyboardHideTouchListener2(OrderRefundFragment2 fragment) {
        refundFragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideKeyboard(refundFragment.rootView);
        }
        return false;
    }
}
