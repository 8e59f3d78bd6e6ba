/*
 * A ProgressBar subclass whose three constructors each call the matching super constructor
 * directly, without chaining into one another.
 */
package com.ralsavex.uilib.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * progressbar 自定义封装
 */

public class ZZProgressBar extends ProgressBar {
    public ZZProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Android uses this constructor when it inflates the view from XML attributes.
     */
    public ZZProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZProgressBar(Context context) {
        super(context);
    }
}
