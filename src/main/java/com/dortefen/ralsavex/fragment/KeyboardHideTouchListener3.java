/*
 * Touch listener that hides the soft keyboard of the complaint text field as soon as a finger goes
 * down.
 */
package com.dortefen.ralsavex.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.KeyboardUtils;

class KeyboardHideTouchListener3 implements View.OnTouchListener {
    final UserComplaintFragment owner;

    KeyboardHideTouchListener3(UserComplaintFragment userComplaintFragment){
        this.owner = userComplaintFragment;
        // touches the Hack class
        Class<Hack> hackClass = Hack.class;
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
            KeyboardUtils.hideKeyboard(this.owner.contentEdit);
        }
        // Returning false leaves the event unconsumed, so the touched view's own touch handling
        // still runs.
        return false;
    }
}
