/*
 * Hides the soft keyboard when a touch starts on the view it is attached to, which the refund
 * fragment sets on its picture selector.
 */
package com.dortefen.ralsavex.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.KeyboardUtils;

class TouchHideKeyboardListener implements View.OnTouchListener {
    final RefundApplyFragment fragment;

    TouchHideKeyboardListener(RefundApplyFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideKeyboard(fragment.rootView);
        }
        // Returning false leaves the touch unconsumed, so the view still handles it.
        return false;
    }
}
