/*
 * On click, detaches the frame given at construction from whatever parent layout currently holds
 * it.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.hackdex.Hack;

class RemoveViewClickListener implements View.OnClickListener{
    final NativeSearchResultActivity activity;
    final FrameLayout frame;
    RemoveViewClickListener(NativeSearchResultActivity activity, FrameLayout frame) {
        this.activity = activity;
        this.frame = frame;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        ViewGroup vp = (ViewGroup) frame.getParent();
        // A frame that was already removed has no parent, so a repeated click does nothing instead
        // of throwing a NullPointerException.
        if (vp != null) {
            vp.removeView(frame);
        }
    }
}
