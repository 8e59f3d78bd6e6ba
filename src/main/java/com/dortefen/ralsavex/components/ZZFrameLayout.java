/*
 * A plain FrameLayout subclass that adds nothing: each of its three constructors passes its
 * arguments straight to FrameLayout's.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZZFrameLayout extends FrameLayout {

    public ZZFrameLayout(Context context) {
        super(context);
    }

    public ZZFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
