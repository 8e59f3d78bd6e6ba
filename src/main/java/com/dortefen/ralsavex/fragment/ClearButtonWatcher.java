/*
 * Shows or hides the clear buttons of the three text fields in AddressEditFragment2 as their text
 * changes. One instance is shared by all three fields and cannot tell which one fired, so
 * onTextChanged compares the new text with each field's current text. Each matching field gets its
 * button shown when the text is non-empty and hidden when it is empty. The watcher also fires on
 * programmatic setText, which is why showContent hides the buttons again afterwards.
 */
package com.dortefen.ralsavex.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dortefen.ralsavex.utils.StringUtils;

class ClearButtonWatcher implements TextWatcher {
    final AddressEditFragment2 fragment;

    ClearButtonWatcher(AddressEditFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        String nameString = fragment.nameEdit.getText().toString();
        String phoneString = fragment.phoneEdit.getText().toString();
        String detailString = fragment.detailEdit.getText().toString();
        // A field that only happens to hold the same text gets the visibility its own text already
        // calls for. For example, name "" and detail "" both hide their buttons when either is
        // cleared.
        if (StringUtils.isEqual(text, nameString)) {
            if (text.equals("")) {
                fragment.nameClearButton.setVisibility(View.GONE);
            } else {
                fragment.nameClearButton.setVisibility(View.VISIBLE);
            }
        }
        if (StringUtils.isEqual(text, phoneString)) {
            if (text.equals("")) {
                fragment.phoneClearButton.setVisibility(View.GONE);
            } else {
                fragment.phoneClearButton.setVisibility(View.VISIBLE);
            }
        }
        if (StringUtils.isEqual(text, detailString)) {
            if (text.equals("")) {
                fragment.detailClearButton.setVisibility(View.GONE);
            } else {
                fragment.detailClearButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
