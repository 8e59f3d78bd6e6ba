package com.ralsavex.uilib.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入长度过滤：最多 maxLength 个字符，超出的部分被截掉，并在输入被截断（已达上限）时通知监听者。
 */
public class ZZInputLengthFilter extends InputFilter.LengthFilter {

    private final OnInputLengthFilterListener listener;

    public ZZInputLengthFilter(int maxLength, OnInputLengthFilterListener listener) {
        super(maxLength);
        this.listener = listener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        // null means the input is kept whole; anything else means it was cut to fit
        if (result != null && listener != null) {
            listener.onReachMaxLength();
        }
        return result;
    }

    public interface OnInputLengthFilterListener {
        void onReachMaxLength();
    }
}
