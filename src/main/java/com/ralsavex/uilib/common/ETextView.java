package com.ralsavex.uilib.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView for prices and other figures: it draws without the font's extra top and bottom
 * padding, so a large figure lines up with the text beside it. {@link #setCustomText} sets its text.
 */
public class ETextView extends AppCompatTextView {

    public ETextView(Context context) {
        this(context, null);
    }

    public ETextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ETextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIncludeFontPadding(false);
    }

    /** Shows the text (a formatted price and its spans); null shows nothing. */
    public void setCustomText(CharSequence text) {
        setText(text == null ? "" : text);
    }
}
