package com.dortefen.ralsavex.utils.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dortefen.ralsavex.components.ZZButton;

/**
 * Keeps the comment box's commit button enabled only while the box holds text other than blanks.
 */
final class ButtonTextWatcher implements TextWatcher {

    final ZZButton commitButton;

    ButtonTextWatcher(ZZButton commitButton) {
        this.commitButton = commitButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (commitButton != null) {
            commitButton.setEnabled(s != null && !TextUtils.isEmpty(s.toString().trim()));
        }
    }
}
