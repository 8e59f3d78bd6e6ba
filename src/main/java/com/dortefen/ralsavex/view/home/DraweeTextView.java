package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home pages' name for the TextView that shows Fresco images inside its text: it loads, shows and
 * releases the image spans of its text exactly as
 * {@link com.ralsavex.module.meltevio.view.element.inner.DraweeTextView} does.
 */
public class DraweeTextView extends com.ralsavex.module.meltevio.view.element.inner.DraweeTextView {

    public DraweeTextView(Context context) {
        super(context);
    }

    public DraweeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraweeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
