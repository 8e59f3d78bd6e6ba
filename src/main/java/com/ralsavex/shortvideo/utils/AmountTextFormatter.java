package com.ralsavex.shortvideo.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

/**
 * Sizes an amount text for the red packet result: the number (digits and its decimal point) is
 * shown large, the unit and any other text small. For "8.88元" with sizes 21 and 52, "8.88" is
 * 52dp and "元" is 21dp.
 */
public final class AmountTextFormatter {

    private AmountTextFormatter() {
    }

    /** textSizeDp applies to the other text and numberSizeDp to the number; null gives "". */
    public static CharSequence formatAmount(String amountText, int textSizeDp, int numberSizeDp) {
        if (TextUtils.isEmpty(amountText)) {
            return "";
        }
        SpannableString span = new SpannableString(amountText);
        int start = 0;
        while (start < amountText.length()) {
            boolean number = isNumberChar(amountText.charAt(start));
            int end = start + 1;
            while (end < amountText.length() && isNumberChar(amountText.charAt(end)) == number) {
                end++;
            }
            span.setSpan(new AbsoluteSizeSpan(number ? numberSizeDp : textSizeDp, true), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end;
        }
        return span;
    }

    private static boolean isNumberChar(char c) {
        return (c >= '0' && c <= '9') || c == '.';
    }
}
