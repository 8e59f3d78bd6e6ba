/*
 * A plain ProgressBar subclass that adds nothing: each of its three constructors passes its
 * arguments straight to ProgressBar's.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ZZProgressBar extends ProgressBar {

    public ZZProgressBar(Context context) {
        super(context);
    }

    public ZZProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
