package com.dortefen.ralsavex.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class ScrollParentTouchListener implements View.OnTouchListener {
    final CommentFragment owner;

    ScrollParentTouchListener(CommentFragment commentFragment) {
        this.owner = commentFragment;
        // hackdex marker reference
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // let the parent intercept only while the touch is outside this view's vertical bounds
        if (event.getY() < 0 || event.getY() > v.getHeight()) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        } else {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning false never consumes the event, so the view still scrolls on its own; only
        // whether the parent may intercept is changed.
        return false;
    }
}
