package com.dortefen.ralsavex.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;

/**
 * Copies the remark into the fragment on every edit and shows "n/200". At 200 or more characters a
 * notice appears on each change; the text is not trimmed here.
 */
class RefundRemarkWatcher implements TextWatcher {

    final OrderRefundFragment2 refundFragment;
    final TextView textView;

    RefundRemarkWatcher(OrderRefundFragment2 fragment, TextView countView) {
        refundFragment = fragment;
        textView = countView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        refundFragment.remark = s.toString();
        int len = refundFragment.remark.length();
        if (len >= 200) {
            Crouton.makeText("只能输入200个字符", Style.INFO).show();
        }
        textView.setText(len + "/200");
    }
}
