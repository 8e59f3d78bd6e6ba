/*
 * Keeps CommentFragment.labelIndex in step with the tag toggles by adding one when a clicked tag
 * reports checked and subtracting one when it reports unchecked. For example, three checked tags
 * give 3, and TagLimitTouchListener blocks new checks at 5.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.hackdex.Hack;

class TagToggleClickListener implements View.OnClickListener {
    final CommentFragment owner;

    TagToggleClickListener(CommentFragment commentFragment) {
        this.owner = commentFragment;
        // hackdex marker reference
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        if (((ZZToggleButton) v).isChecked()) {
            this.owner.labelIndex++;
        } else {
            this.owner.labelIndex--;
        }
    }
}
