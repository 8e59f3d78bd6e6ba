package com.dortefen.ralsavex.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows how many characters the comment holds in the fragment's count tip as the user types.
 */
class CommentTextWatcher implements TextWatcher {
    final CommentFragment fragment;

    CommentTextWatcher(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.tipCountText != null) {
            fragment.tipCountText.setText(String.valueOf(s.length()));
        }
    }
}
