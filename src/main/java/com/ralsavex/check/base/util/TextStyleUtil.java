package com.ralsavex.check.base.util;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

/**
 * The look of prices and other figures on the check pages: bold, with digits of equal width so
 * amounts line up and do not shift while they change.
 */
public final class TextStyleUtil {

    private TextStyleUtil() {
    }

    public static void applyNumberStyle(TextView textView) {
        if (textView == null) {
            return;
        }
        textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.BOLD));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textView.setFontFeatureSettings("tnum");
        }
    }

    public static void applyStyle(TextView textView) {
        applyNumberStyle(textView);
    }

    public static void apply(TextView textView) {
        applyNumberStyle(textView);
    }
}
