/*
 * Guards CommentFragment's tag toggles. Once labelIndex reaches 5, touches on unchecked tags are
 * consumed so they cannot be checked, while checked tags still pass so one can be unchecked. The
 * guard relies on TagToggleClickListener keeping labelIndex equal to the number of checked tags.
 */
package com.dortefen.ralsavex.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.hackdex.Hack;

class TagLimitTouchListener implements View.OnTouchListener {
    final CommentFragment owner;

    TagLimitTouchListener(CommentFragment commentFragment) {
        this.owner = commentFragment;
        // hackdex marker reference
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (this.owner.labelIndex == 5 && !((ZZToggleButton) v).isChecked()) {
            // The limit message appears only on ACTION_DOWN, so one blocked tap gives one message
            // even though the whole gesture is consumed.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                Crouton.makeText("再喜欢他，最多也只能添加五个标签哟", null).show();
            }
            return true;
        }
        return false;
    }
}
