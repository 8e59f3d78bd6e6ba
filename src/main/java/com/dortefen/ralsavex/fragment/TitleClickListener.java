/*
 * Swaps the title from its read-only text view to the editable field. It then focuses the field,
 * moves the cursor to the end of the text and opens the soft keyboard.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class TitleClickListener implements View.OnClickListener {
    private final PublishEditFragment owner;

    TitleClickListener(PublishEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Acts only while the field is INVISIBLE, so taps made while the field is already showing
        // change nothing.
        if (owner.titleEdit.getVisibility() == View.INVISIBLE) {
            owner.titleText.setVisibility(View.INVISIBLE);
            owner.titleEdit.setVisibility(View.VISIBLE);
            owner.titleEdit.requestFocus();

            owner.titleEdit.setSelection(owner.titleEdit.getText().length());

            InputMethodManager imm = (InputMethodManager) owner.titleEdit.getContext().getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.showSoftInput(owner.titleEdit, 0);
        }
    }
}
