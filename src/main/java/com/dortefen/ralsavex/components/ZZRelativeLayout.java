/*
 * Subclass of the uilib ZZRelativeLayout; the shorter constructors chain down to the
 * three-argument one with null attrs and defStyleAttr 0.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;

public class ZZRelativeLayout extends com.ralsavex.uilib.common.ZZRelativeLayout {

    public ZZRelativeLayout(Context context) {
        this(context, null);
    }

    public ZZRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZZRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
