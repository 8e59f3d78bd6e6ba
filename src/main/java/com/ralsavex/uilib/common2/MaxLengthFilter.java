/*
 * Caps how many characters an Android text field holds: filter works out how much of the incoming
 * text still fits once the replaced range is removed, trims the insertion to that, and calls the
 * optional listener only when nothing more fits.
 */
package com.ralsavex.uilib.common2;

import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;

public class MaxLengthFilter implements InputFilter {

    private final int maxLength;

    private OnLengthLimitListener listener;

    public MaxLengthFilter(int max, OnLengthLimitListener listener) {
        maxLength = max;
        this.listener = listener;
    }

    @Nullable
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Remove all but the max # of characters allowed
        CharSequence ret = null;
        // Room left after the replaced range is dropped: max 10, field length 8, replacing 2
        // characters gives 10 - (8 - 2) = 4.
        int keep = maxLength - (dest.length() - (dend - dstart));

        if (keep <= 0) {
            if (listener != null) {
                listener.onLengthLimitReached();
            }
            ret = "";   // keep original
        } else if (keep >= end - start) {
            ret = null;  // no change
        } else {
            keep += start;

            // Do not allow emoji to split.
            if (Character.isHighSurrogate(source.charAt(keep - 1)) && --keep == start) {
                ret = "";
            } else {
                ret = source.subSequence(start, keep);
            }
        }
        return ret;
    }

    public interface OnLengthLimitListener {
        void onLengthLimitReached();
    }
}
