/*
 * Keeps vertical touches inside the view by stopping its parent from intercepting them, and lets
 * the parent intercept again once the touch moves above or below it.
 */
package com.dortefen.ralsavex.fragment;

import android.view.MotionEvent;
import android.view.View;

class EditTextTouchListener implements View.OnTouchListener {

    final GoodsFeedBackFragment fragment;

    EditTextTouchListener(GoodsFeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getY() < 0 || event.getY() > v.getHeight()) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        } else {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event to the view's normal handling.
        return false;
    }
}
