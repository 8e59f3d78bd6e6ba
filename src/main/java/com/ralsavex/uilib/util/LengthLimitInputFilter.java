package com.ralsavex.uilib.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps input to at most maxLength characters, cutting off the rest, and tells the listener each
 * time input is cut because the limit is reached.
 */
public class LengthLimitInputFilter extends InputFilter.LengthFilter {

    private final OnLimitListener listener;

    public LengthLimitInputFilter(int maxLength, OnLimitListener listener) {
        super(maxLength);
        this.listener = listener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        // null keeps the input whole; anything else means it was cut to fit
        if (result != null && listener != null) {
            listener.onLimit();
        }
        return result;
    }

    public interface OnLimitListener {
        void onLimit();
    }
}
