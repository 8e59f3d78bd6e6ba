package com.ralsavex.home.view.drawee.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView for feed titles that start with label pictures: {@link #setDraweeSpanStringBuilder}
 * shows a {@link DraweeSpanStringBuilder} (the title with its image spans) and keeps it while it is
 * shown; {@link #clearDraweeSpans()} lets it go before plain text is set.
 */
public class SimpleDraweeSpanTextView extends AppCompatTextView {

    private DraweeSpanStringBuilder draweeSpanStringBuilder;

    public SimpleDraweeSpanTextView(Context context) {
        super(context);
    }

    public SimpleDraweeSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeSpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the title with its image spans; null clears the text. */
    public void setDraweeSpanStringBuilder(DraweeSpanStringBuilder builder) {
        draweeSpanStringBuilder = builder;
        setText(builder, BufferType.SPANNABLE);
    }

    /** Drops the image spans' title, so plain text can be set. */
    public void clearDraweeSpans() {
        draweeSpanStringBuilder = null;
    }
}
