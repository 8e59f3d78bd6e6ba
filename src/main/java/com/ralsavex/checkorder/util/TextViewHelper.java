package com.ralsavex.checkorder.util;

import android.widget.TextView;

import com.ralsavex.check.base.util.TextStyleUtil;

/**
 * The look of prices and figures on the check-order pages (see {@link TextStyleUtil}).
 */
public final class TextViewHelper {

    private TextViewHelper() {
    }

    public static void setNumberTypeface(TextView textView) {
        TextStyleUtil.applyNumberStyle(textView);
    }

    public static void applyPriceFont(TextView textView) {
        TextStyleUtil.applyNumberStyle(textView);
    }
}
