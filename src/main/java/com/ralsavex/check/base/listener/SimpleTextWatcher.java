package com.ralsavex.check.base.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A text watcher that does nothing; a page overrides only the calls it needs.
 */
public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
