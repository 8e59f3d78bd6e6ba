/*
 * Forwards focus changes of the fragment's description field. Losing focus sends the text for a
 * word check through saveDraft. Gaining focus re-sets the field to its own plain string, which
 * drops any highlight spans.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class DescriptionFocusListener implements View.OnFocusChangeListener {
    final PublishDetailFragment fragment;

    DescriptionFocusListener(PublishDetailFragment publishDetailFragment) {
        fragment = publishDetailFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.fragment.saveDraft(false);
        } else {
            this.fragment.descriptionEdit.setText(this.fragment.descriptionEdit.getText().toString());
        }
    }
}
