package com.dortefen.ralsavex.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * Copies the remark into fragment.remark on every change and shows a counter, e.g. 57 characters
 * gives "57/200".
 */
class RefundRemarkWatcher implements TextWatcher {
    final RefundApplyFragment fragment;
    final TextView counterView;

    RefundRemarkWatcher(RefundApplyFragment fragment, TextView counterView) {
        this.fragment = fragment;
        this.counterView = counterView;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.remark = s.toString();
        int length = fragment.remark.length();
        // Warns at 200 or more and again on each further change.
        if (length >= RefundApplyFragment.DESCRIPTION_MAX_LENGTH) {
            Crouton.makeText("只能输入200个字符", Style.INFO).show();
        }
        counterView.setText(length + "/" + RefundApplyFragment.DESCRIPTION_MAX_LENGTH);
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {
    }
}
