package com.dortefen.ralsavex.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * Copies the remark into the fragment on every edit and shows "n/200". At 200 or more characters a
 * notice appears on each change; the text is not trimmed here. Serves the order refund page and
 * the refund apply page (one owner set per instance).
 */
class RefundRemarkWatcher implements TextWatcher {

    final OrderRefundFragment2 refundFragment;
    final RefundApplyFragment fragment;
    final TextView textView;

    RefundRemarkWatcher(OrderRefundFragment2 fragment, TextView countView) {
        refundFragment = fragment;
        this.fragment = null;
        textView = countView;
    }

    RefundRemarkWatcher(RefundApplyFragment fragment, TextView counterView) {
        this.refundFragment = null;
        this.fragment = fragment;
        this.textView = counterView;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment != null) {
            fragment.remark = s.toString();
            int length = fragment.remark.length();
            // Warns at 200 or more and again on each further change.
            if (length >= RefundApplyFragment.DESCRIPTION_MAX_LENGTH) {
                Crouton.makeText("只能输入200个字符", Style.INFO).show();
            }
            textView.setText(length + "/" + RefundApplyFragment.DESCRIPTION_MAX_LENGTH);
            return;
        }
        refundFragment.remark = s.toString();
        int len = refundFragment.remark.length();
        if (len >= 200) {
            Crouton.makeText("只能输入200个字符", Style.INFO).show();
        }
        textView.setText(len + "/200");
    }
}
